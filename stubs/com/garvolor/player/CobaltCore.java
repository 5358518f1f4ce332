// Stand-in for com.garvolor.player.CobaltCore (the Cobalt player's native C++ core, not rebuilt
// here): resolves a video id to a playable stream. The id is looked up in the app's catalog (the
// video service stand-in, com.dortevo.youtubeapi.catalog.Catalog): its title, channel, length and
// media. An id the catalog lacks (or a run without catalog) falls back to the system property
// tsyoutube.cobalt.stream, a pattern in which "{id}" stands for the video id (for example
// file:///tmp/media/{id}.mp4 or http://127.0.0.1:8080/{id}.m3u8). An http(s) stream is checked
// through the Starboard's OkHttp client (HEAD), a file: stream by the file's existence; the content
// type comes from that answer or from the file name. No such stream gives null.
package com.garvolor.player;

import android.content.Context;
import android.net.Uri;

import com.dortevo.youtubeapi.catalog.Catalog;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

public final class CobaltCore {
    public static final String STREAM_PATTERN_PROPERTY = "tsyoutube.cobalt.stream";

    private Context context;
    private Starboard starboard;

    public void initialize(Context context) {
        this.context = context.getApplicationContext();
    }

    public void initStarboard(Starboard starboard) {
        this.starboard = starboard;
    }

    public StreamInfo getStreamInfo(String videoId) throws IOException {
        Catalog.Video video = catalogVideo(videoId);
        if (video != null && video.media != null) {
            String author = Catalog.get().channelTitle(video);
            return check(video.media, video.title, author != null ? author : "", Catalog.mimeType(video.media), video.lengthSeconds);
        }
        String pattern = System.getProperty(STREAM_PATTERN_PROPERTY);
        if (pattern == null || pattern.isEmpty()) {
            return null;
        }
        String url = pattern.replace("{id}", Uri.encode(videoId));
        String title = Uri.parse(url).getLastPathSegment();
        return check(url, title != null ? title : videoId, "", null, 0L);
    }

    /** The catalog's video, or null when the id is unknown or the run has no catalog. */
    private static Catalog.Video catalogVideo(String videoId) {
        try {
            return Catalog.get().video(videoId);
        } catch (IllegalStateException noCatalog) {
            return null;
        }
    }

    /** The stream at url when it answers (http) or exists (file), else null. */
    private StreamInfo check(String url, String title, String author, String mimeType, long lengthSeconds) throws IOException {
        String scheme = Uri.parse(url).getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            if (starboard != null) {
                String answered = starboard.probe(url);
                if (answered == null) {
                    return null;
                }
                if (!answered.isEmpty()) {
                    mimeType = answered;
                }
            }
        } else {
            String path = "file".equals(scheme) ? Uri.parse(url).getPath() : url;
            if (path == null || !new File(path).isFile()) {
                return null;
            }
        }
        if (mimeType == null || mimeType.isEmpty()) {
            mimeType = guessMimeType(url);
        }
        return new StreamInfo(title, author, url, mimeType, lengthSeconds);
    }

    private static String guessMimeType(String url) {
        String path = Uri.parse(url).getPath();
        String name = path != null ? path : url;
        if (name.endsWith(".m3u8")) {
            return "application/x-mpegURL";
        }
        if (name.endsWith(".mpd")) {
            return "application/dash+xml";
        }
        String type = URLConnection.guessContentTypeFromName(name);
        return type != null ? type : "";
    }

    public static final class StreamInfo {
        private final String title;
        private final String author;
        private final String url;
        private final String mimeType;
        private final long lengthSeconds;

        public StreamInfo(String title, String author, String url, String mimeType, long lengthSeconds) {
            this.title = title;
            this.author = author;
            this.url = url;
            this.mimeType = mimeType;
            this.lengthSeconds = lengthSeconds;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getUrl() {
            return url;
        }

        public String getMimeType() {
            return mimeType;
        }

        public long getLengthSeconds() {
            return lengthSeconds;
        }

        public boolean isHls() {
            return mimeType.toLowerCase().contains("mpegurl") || url.contains(".m3u8");
        }

        public boolean isDash() {
            return mimeType.contains("dash") || url.endsWith(".mpd");
        }

        public boolean isProgressive() {
            return !isHls() && !isDash();
        }
    }
}
