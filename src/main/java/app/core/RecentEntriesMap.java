package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RecentEntriesMap extends LinkedHashMap {
    /**
     * With access order set to true, the eldest entry is the least recently read one, not the
     * first inserted.
     */
    public RecentEntriesMap(int i, float f, boolean z) {
        super(i, f, z);
    }

    // Keeps at most 12 entries, dropping the eldest.
    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry entry) {
        return super.size() > 12;
    }
}
