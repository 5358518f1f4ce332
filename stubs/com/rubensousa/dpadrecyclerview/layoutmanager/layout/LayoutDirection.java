// Stand-in for com.rubensousa.dpadrecyclerview.layoutmanager.layout.LayoutDirection
// (DpadRecyclerView library, not served by Maven Central): which edge of the list a layout or
// scroll moves towards.
package com.rubensousa.dpadrecyclerview.layoutmanager.layout;

public enum LayoutDirection {
    START,
    END
}
