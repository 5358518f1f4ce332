// Stand-in for com.rubensousa.dpadrecyclerview.layoutmanager.focus.FocusInterceptor
// (DpadRecyclerView library, not served by Maven Central): picks the view that a focus move
// inside the list goes to, or null to leave it to the default search.
package com.rubensousa.dpadrecyclerview.layoutmanager.focus;

import android.view.View;

import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

public interface FocusInterceptor {
    View findFocus(DpadRecyclerView recyclerView, View focusedView, int position, int direction);
}
