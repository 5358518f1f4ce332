/*
 * Predicate over pending scroll alignments that matches an entry belonging to one given focused
 * view and child view.
 */
package app.core;

import android.view.View;

import com.rubensousa.dpadrecyclerview.layoutmanager.scroll.ScrollAlignmentQueue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FocusedViewMatcher implements Function1 {
    public final View focusedView;
    public final View childView;

    public FocusedViewMatcher(View focusedView, View childView) {
        this.focusedView = focusedView;
        this.childView = childView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        ScrollAlignmentQueue.PendingAlignment entry = (ScrollAlignmentQueue.PendingAlignment) value;
        View view = this.focusedView;
        Intrinsics.checkNotNullParameter(view, "$focusedView");
        Intrinsics.checkNotNullParameter(entry, "entry");
        // The focused view must be the very same instance, while child views are compared with
        // null-safe equals, so two null child views match.
        return entry.getView() == view && Intrinsics.areEqual(entry.getChildView(), this.childView);
    }
}
