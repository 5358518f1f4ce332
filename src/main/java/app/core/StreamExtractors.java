/*
 * Groups the app context with the stream-source helpers: a MemoryCache stored as youtubeExtractor,
 * the VisionOs extractor and the stream URL cache. The three helpers are null-checked at
 * construction, but context is stored unchecked and may be null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class StreamExtractors {
    public final Context context;
    public final MemoryCache youtubeExtractor;
    public final VisionOsExtractor visionOsExtractor;
    public final StreamUrlCache streamUrlCache;

    public StreamExtractors(Context context, MemoryCache memoryCache, VisionOsExtractor visionOsExtractor, StreamUrlCache streamUrlCache) {
        Intrinsics.checkNotNullParameter(memoryCache, "youtubeExtractor");
        Intrinsics.checkNotNullParameter(visionOsExtractor, "visionOsExtractor");
        Intrinsics.checkNotNullParameter(streamUrlCache, "streamUrlCache");
        this.context = context;
        this.youtubeExtractor = memoryCache;
        this.visionOsExtractor = visionOsExtractor;
        this.streamUrlCache = streamUrlCache;
    }
}
