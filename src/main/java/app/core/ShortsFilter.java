/*
 * Keeps a process-wide list of shorts for handing from one caller to another. storeShorts replaces
 * the list with the shorts found in the given list, and takeShorts returns the list once and
 * resets it to empty.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.dortevo.mediaserviceinterfaces.data.MediaItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ShortsFilter {
    /**
     * Volatile so that a list stored on one thread is seen by readers on another. The list is
     * replaced whole and never changed in place.
     */
    public static volatile List<MediaItem> pendingShorts = CollectionsKt.emptyList();

    public static void storeShorts(List<? extends MediaItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        List<MediaItem> result = new ArrayList<>();
        for (Object element : list) {
            MediaItem item = (MediaItem) element;
            if (item.isShorts()) {
                result.add(item);
            }
        }
        // This replaces the stored list rather than appending to it. A list with no shorts leaves
        // the pending list empty.
        pendingShorts = result;
    }

    /** Returns the stored shorts and clears them. */
    public static List<MediaItem> takeShorts() {
        // A second call with no store between the two returns the empty list.
        List<MediaItem> result = pendingShorts;
        pendingShorts = CollectionsKt.emptyList();
        return result;
    }
}
