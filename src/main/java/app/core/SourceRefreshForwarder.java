package app.core;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.CompositeMediaSource;
import androidx.media3.exoplayer.source.MediaSource;

/**
 * Tags refresh callbacks from one child source with childId, so the parent composite can tell
 * whose timeline changed.
 */
public final class SourceRefreshForwarder implements MediaSource.MediaSourceCaller {
    public final CompositeMediaSource parent;
    public final Object childId;

    public SourceRefreshForwarder(CompositeMediaSource parent, Object childId) {
        this.parent = parent;
        this.childId = childId;
    }

    @Override
    public final void onSourceInfoRefreshed(BaseMediaSource baseMediaSource, Timeline timeline) {
        this.parent.onChildSourceInfoRefreshed(this.childId, baseMediaSource, timeline);
    }
}
