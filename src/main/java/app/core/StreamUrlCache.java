package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Resolved stream of recent videos, so replaying one (or playing a prefetched up-next) starts
 * without asking the service again. Keeps the 32 most recently used; entries expire after 5 hours,
 * as stream URLs do.
 */
public final class StreamUrlCache {
    private static final long TTL_MS = 5L * 60 * 60 * 1000;

    private final LinkedHashMap<String, Object[]> entries = new LinkedHashMap<String, Object[]>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Object[]> eldest) {
            return size() > 32;
        }
    };

    public final synchronized StreamResult get(String videoId) {
        Object[] entry = entries.get(videoId);
        if (entry == null) {
            return null;
        }
        if (System.currentTimeMillis() - (Long) entry[1] > TTL_MS) {
            entries.remove(videoId);
            return null;
        }
        return (StreamResult) entry[0];
    }

    public final synchronized void put(String videoId, StreamResult stream) {
        entries.put(videoId, new Object[]{stream, System.currentTimeMillis()});
    }

    public final synchronized void remove(String videoId) {
        entries.remove(videoId);
    }
}
