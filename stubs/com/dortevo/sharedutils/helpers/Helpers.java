/*
 * Stand-in for the video-service client library's shared helpers (com.dortevo.sharedutils):
 * the members its callers use.
 */
package com.dortevo.sharedutils.helpers;

import java.util.Collection;
import java.util.Iterator;

public final class Helpers {
    /** State word the query-string and Rx helpers read; nothing sets it here. */
    public static int stateFlag;

    public interface Filter<T> {
        boolean test(T item);
    }

    private Helpers() {
    }

    /** Removes the items that the filter accepts. */
    public static <T> void removeIf(Collection<T> items, Filter<T> filter) {
        Iterator<T> it = items.iterator();
        while (it.hasNext()) {
            if (filter.test(it.next())) {
                it.remove();
            }
        }
    }
}
