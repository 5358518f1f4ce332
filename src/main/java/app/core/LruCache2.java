/*
 * Synchronized key-value cache over a map held in the map field. The no-arg constructor builds a
 * RecentEntriesMap with access-order arguments, and get, put and trim each lock this instance.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public final class LruCache2 {
    public final Object map;

    public LruCache2() {
        this.map = new RecentEntriesMap(16, 0.75f, true);
    }

    public synchronized Object get(Object key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return ((RecentEntriesMap) this.map).get(key);
    }

    /**
     * Note the parameter order: the value comes first and the key second.
     */
    public synchronized void put(Object value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        ((RecentEntriesMap) this.map).put(key, value);
    }

    // Drops the least recently used entries until at most maxSize remain.
    public final synchronized void trim(int maxSize) {
        RecentEntriesMap recentEntriesMap = (RecentEntriesMap) this.map;
        Iterator it = recentEntriesMap.entrySet().iterator();
        // Negative maxSize counts as zero, so every entry goes. Example: 10 entries with maxSize 4
        // removes the first 6 in iteration order.
        int size = recentEntriesMap.size() - (maxSize < 0 ? 0 : maxSize);
        while (size > 0 && it.hasNext()) {
            it.next();
            it.remove();
            size--;
        }
    }

    /**
     * options is ignored; get, put and trim cast map to RecentEntriesMap, so they throw
     * ClassCastException unless store is one.
     */
    public LruCache2(BackingStore store, StoreOptions options) {
        this.map = store;
    }
}
