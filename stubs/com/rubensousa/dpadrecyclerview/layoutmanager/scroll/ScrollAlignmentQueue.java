// Stand-in for com.rubensousa.dpadrecyclerview.layoutmanager.scroll.ScrollAlignmentQueue
// (DpadRecyclerView library, not served by Maven Central): only its entry type, an alignment
// waiting for a focused view (and an optional child view inside it).
package com.rubensousa.dpadrecyclerview.layoutmanager.scroll;

import android.view.View;

public final class ScrollAlignmentQueue {
    public static final class PendingAlignment {
        private final View view;
        private final View childView;

        public PendingAlignment(View view, View childView) {
            this.view = view;
            this.childView = childView;
        }

        public View getView() {
            return view;
        }

        public View getChildView() {
            return childView;
        }
    }
}
