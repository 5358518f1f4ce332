// Stand-in for com.rubensousa.dpadrecyclerview.layoutmanager.scroll.BaseSmoothScroller
// (DpadRecyclerView library, not served by Maven Central): a LinearSmoothScroller; a(...) is the
// step that stops the list's scroll once a smooth scroll is cancelled.
package com.rubensousa.dpadrecyclerview.layoutmanager.scroll;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

public class BaseSmoothScroller extends LinearSmoothScroller {
    public BaseSmoothScroller(Context context) {
        super(context);
    }

    public static void a(BaseSmoothScroller scroller, DpadRecyclerView recyclerView) {
        recyclerView.stopScroll();
    }
}
