/*
 * Turns a video id into a VideoInfo by asking a native Cobalt core for stream info, and picks a
 * playback URL from a VideoInfo. cobaltCore() fetches the core lazily and hands it a Starboard
 * once per instance before returning it; getOrDefault reaches the core only through that method.
 * Failures are returned as a Kotlin Result failure value instead of being thrown, so callers must
 * check which of the two they received.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import com.garvolor.player.CobaltCore;
import com.garvolor.player.CobaltCore;
import com.garvolor.player.Starboard;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import okhttp3.OkHttpClient;

public final class CobaltExtractor implements SettingsStore {
    public final OkHttpClient httpClient;
    /**
     * Guarded by double-checked locking in cobaltCore(). It is volatile so that a thread reading
     * true also sees the completed initStarboard call.
     */
    public volatile boolean initialized;
    public final Lazy coreLazy;
    public final Lazy starboardLazy;

    public CobaltExtractor(OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        this.httpClient = okHttpClient;
        // The core lazy may yield null, and cobaltCore() turns that into an IllegalStateException.
        this.coreLazy = LazyKt.lazy(new IndexedFactory(2));
        this.starboardLazy = LazyKt.lazy(new DispatchFunction0(this, 2));
    }

    @Override
    public final Object getOrDefault(String videoId, String extra) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        try {
            CobaltCore.StreamInfo info = cobaltCore().getStreamInfo(videoId);
            if (info == null) {
                return ResultKt.createFailure(new Exception("Cobalt: no stream returned for " + videoId));
            }
            List videoStreams = new ArrayList();
            List audioStreams = new ArrayList();
            if (info.isProgressive()) {
                // Only progressive results get a video stream entry, labelled 360p at 640x360. HLS
                // and DASH results leave both stream lists empty and carry their URL as a manifest
                // instead.
                videoStreams.add(new VideoStream(info.getUrl(), "medium", "360p", info.getMimeType(), null, 640, 360, "18", false));
            }
            // The one URL goes into hlsManifestUrl or dashManifestUrl depending on the stream
            // type. The live flag is taken from isHls, so resolve() treats every HLS result as
            // live.
            VideoInfo videoInfo = new VideoInfo(videoId, info.getTitle(), info.getAuthor(), "", null, "", 0L, info.getLengthSeconds(), "https://i.ytimg.com/vi/" + videoId + "/hqdefault.jpg", videoStreams, audioStreams, info.isHls() ? info.getUrl() : null, info.isDash() ? info.getUrl() : null, info.isHls());
            return videoInfo;
        } catch (Throwable e) {
            Log.e("CobaltExtractor", "extractVideoInfo failed for " + videoId, e);
            String message = e.getMessage();
            return ResultKt.createFailure(new Exception(message != null ? message : "Cobalt native error", e));
        }
    }

    @Override
    public final List get(String videoId) {
        // Returns an empty list for every id.
        return CollectionsKt.emptyList();
    }

    @Override
    public final String resolve(String videoId, VideoInfo videoInfo) {
        Intrinsics.checkNotNullParameter(videoInfo, "videoInfo");
        // Order of preference: the HLS manifest for live items, then the DASH manifest, then the
        // first video stream's URL, and otherwise null. A live item returns hlsManifestUrl even
        // when it is null.
        if (videoInfo.isLive) {
            return videoInfo.hlsManifestUrl;
        }
        String str = videoInfo.dashManifestUrl;
        if (str != null) {
            return str;
        }
        VideoStream stream = (VideoStream) CollectionsKt.firstOrNull(videoInfo.videoStreams);
        if (stream != null) {
            return stream.url;
        }
        return null;
    }

    /** Returns the native core, initialising Starboard on first use. */
    public final CobaltCore cobaltCore() {
        CobaltCore core = (CobaltCore) this.coreLazy.getValue();
        if (core == null) {
            throw new IllegalStateException("Cobalt native core unavailable");
        }
        if (!this.initialized) {
            synchronized (this) {
                // The second check inside the lock makes sure that concurrent first callers run
                // initStarboard only once.
                if (!this.initialized) {
                    core.initStarboard((Starboard) this.starboardLazy.getValue());
                    this.initialized = true;
                }
            }
        }
        return core;
    }
}
