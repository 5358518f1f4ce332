/*
 * Keeps the TV provider's Watch Next list in line with playback of one video. updateWatchNext
 * finds any existing program whose internal provider id is the video id. It then publishes or
 * updates an entry while the video is partly watched, or deletes it once the video counts as
 * finished, and does nothing when the TV provider is unavailable.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.tvprovider.media.tv.PreviewChannelHelper;
import androidx.tvprovider.media.tv.TvContractCompat;
import androidx.tvprovider.media.tv.WatchNextProgram;
import androidx.tvprovider.media.tv.WatchNextProgram;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.io.CloseableKt;

public abstract class WatchNextUpdater {
    /**
     * A single worker thread, so tasks submitted here run one at a time in order; updateWatchNext
     * does not use it itself.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new WatchNextThreadFactory());

    /**
     * j is the position and j2 the duration, both in milliseconds, as the builder calls show.
     */
    public static void updateWatchNext(Context context, Video video, long j, long j2) throws IOException {
        WatchNextProgram watchNextProgramFromCursor;
        if (TvLinks.isTvProviderAvailable(context)) {
            PreviewChannelHelper previewChannelHelper = new PreviewChannelHelper(context);
            String str = video.videoId;
            String str2 = video.channelName;
            // Scans the programs for the first whose internal provider id equals the video id; a
            // null cursor counts as no match. The cursor is closed on a match or at the end, and
            // closeFinally closes it before rethrowing any error.
            Cursor cursorQuery = context.getContentResolver().query(TvContractCompat.WatchNextPrograms.CONTENT_URI, WatchNextProgram.PROJECTION, null, null, null);
            WatchNextProgram watchNextProgram = null;
            if (cursorQuery != null) {
                while (true) {
                    try {
                        if (!cursorQuery.moveToNext()) {
                            cursorQuery.close();
                            break;
                        }
                        watchNextProgramFromCursor = WatchNextProgram.fromCursor(cursorQuery);
                        if (Intrinsics.areEqual(watchNextProgramFromCursor.getInternalProviderId(), str)) {
                            cursorQuery.close();
                            watchNextProgram = watchNextProgramFromCursor;
                            break;
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(cursorQuery, th);
                        }
                    }
                }
            }
            // Counts as watched within the last 20 seconds or past 95% of the duration
            boolean finished;
            // E.g. duration 600000 and position 575000: 575000 is below 580000 but reaches 95% at
            // 570000, so it counts as finished; a duration of 0 or less never does.
            if (j2 > 0) {
                if (j < j2 - 20000) {
                    finished = j >= 95 * j2 / 100;
                } else {
                    finished = true;
                }
            } else {
                finished = false;
            }
            // Partly watched, at least 10 seconds in and with a known duration: the existing entry
            // is updated in place by its id, or a new one is published.
            if (!finished && j >= 10000 && j2 > 0) {
                WatchNextProgram.Builder watchNextProgram$Builder = new WatchNextProgram.Builder();
                watchNextProgram$Builder.setWatchNextType(0);
                watchNextProgram$Builder.setType(4);
                watchNextProgram$Builder.setTitle(video.title);
                watchNextProgram$Builder.setDescription(str2);
                watchNextProgram$Builder.setAuthor(str2);
                watchNextProgram$Builder.setPosterArtUri(Uri.parse(video.thumbnailUrl));
                watchNextProgram$Builder.setPosterArtAspectRatio(0);
                watchNextProgram$Builder.setLastEngagementTimeUtcMillis(System.currentTimeMillis());
                // Both casts keep only the int range, so values fit up to about 24.8 days.
                watchNextProgram$Builder.setLastPlaybackPositionMillis((int) j);
                watchNextProgram$Builder.setDurationMillis((int) j2);
                // The position goes in whole seconds, truncated, e.g. 65432 ms gives 65.
                watchNextProgram$Builder.setIntentUri(TvLinks.videoUri(j / 1000, str));
                watchNextProgram$Builder.setInternalProviderId(str);
                WatchNextProgram watchNextProgram$build = watchNextProgram$Builder.build();
                if (watchNextProgram != null) {
                    previewChannelHelper.updateWatchNextProgram(watchNextProgram$build, watchNextProgram.getId());
                } else {
                    previewChannelHelper.publishWatchNextProgram(watchNextProgram$build);
                }
                return;
            }
            // Finished videos lose their entry; an unfinished video under 10 seconds in leaves any
            // existing entry untouched.
            if (finished && watchNextProgram != null) {
                context.getContentResolver().delete(ContentUris.withAppendedId(TvContractCompat.WatchNextPrograms.CONTENT_URI, watchNextProgram.getId()), null, null);
            }
        }
    }
}
