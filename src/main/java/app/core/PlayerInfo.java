package app.core;

import com.dortevo.mediaserviceinterfaces.data.MediaItem;

import java.util.List;

/** What the player fetches for one video: its info and streams, the related list and what plays next. */
public final class PlayerInfo {
    public final VideoInfo info;
    public final List<MediaItem> related;
    public final MediaItem next;

    public PlayerInfo(VideoInfo info, List<MediaItem> related, MediaItem next) {
        this.info = info;
        this.related = related;
        this.next = next;
    }
}
