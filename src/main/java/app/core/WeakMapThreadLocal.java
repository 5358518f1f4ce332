/*
 * Gives each thread its own WeakHashMap, created on that thread's first get. initialValue throws
 * NullPointerException when owner is null.
 */
package app.core;

import java.util.WeakHashMap;

public final class WeakMapThreadLocal extends ThreadLocal {
    public final ObjectFactory3 owner;

    public WeakMapThreadLocal(ObjectFactory3 owner) {
        this.owner = owner;
    }

    @Override
    public final Object initialValue() {
        owner.getClass();
        return new WeakHashMap<>();
    }
}
