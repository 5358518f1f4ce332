/*
 * Forwards a child media source's timeline refresh to its parent CompositeMediaSource, tagged with
 * the child's id.
 */
package app.core;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.CompositeMediaSource;
import androidx.media3.exoplayer.source.MediaSource;

public final class SourceRefreshForwarder implements MediaSource.MediaSourceCaller {
    public final CompositeMediaSource parent;
    public final Object childId;

    public SourceRefreshForwarder(CompositeMediaSource parent, Object childId) {
        this.parent = parent;
        this.childId = childId;
    }

    @Override
    public final void onSourceInfoRefreshed(MediaSource baseMediaSource, Timeline timeline) {
        // Calls the parent's declared method lambda$prepareChildSource$0 by reflection with the
        // id, source and timeline, looking it up again on each refresh. A missing method, or an
        // exception thrown inside it, becomes an IllegalStateException.
        try { java.lang.reflect.Method m = CompositeMediaSource.class.getDeclaredMethod("lambda$prepareChildSource$0", Object.class, MediaSource.class, Timeline.class); m.setAccessible(true); m.invoke(this.parent, this.childId, baseMediaSource, timeline); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }
}
