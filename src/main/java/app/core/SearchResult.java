package app.core;

import com.dortevo.mediaserviceinterfaces.data.MediaItem;
import com.dortevo.mediaserviceinterfaces.data.MediaGroup;

import java.util.List;

/** A search answer: the group with the most items and every item, each video once. */
public final class SearchResult {
    public final MediaGroup group;
    public final List<MediaItem> items;

    public SearchResult(MediaGroup group, List<MediaItem> items) {
        this.group = group;
        this.items = items;
    }
}
