/*
 * List entry that wraps one MediaItem and rejects null at construction with a Kotlin null check.
 * Equality and hashing defer to the wrapped item, so two wrappers of equal items match in lists
 * and sets.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.dortevo.mediaserviceinterfaces.data.MediaItem;

public final class VideoItem implements ListItem {
    public final MediaItem item;

    public VideoItem(MediaItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoItem)) {
            return false;
        }
        VideoItem videoItem = (VideoItem) other;
        return Intrinsics.areEqual(this.item, videoItem.item);
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    public final String toString() {
        return "Video(item=" + this.item + ")";
    }
}
