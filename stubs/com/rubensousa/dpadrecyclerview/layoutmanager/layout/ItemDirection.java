// Stand-in for com.rubensousa.dpadrecyclerview.layoutmanager.layout.ItemDirection
// (DpadRecyclerView library, not served by Maven Central): walking the adapter towards its head
// (-1) or its tail (+1).
package com.rubensousa.dpadrecyclerview.layoutmanager.layout;

public enum ItemDirection {
    HEAD(-1),
    TAIL(1);

    private final int value;

    ItemDirection(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public ItemDirection opposite() {
        return this == HEAD ? TAIL : HEAD;
    }
}
