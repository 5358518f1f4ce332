/*
 * Stand-in for the video-service client library's YouTubeMediaItemFormatInfo
 * (com.dortevo.youtubeapi): what the player needs to play one video (streams, subtitles, manifest).
 */
package com.dortevo.youtubeapi.service.data;

import com.dortevo.youtubeapi.innertube.impl.MediaFormatImpl;
import com.dortevo.youtubeapi.innertube.impl.MediaSubtitleImpl;

import java.io.InputStream;
import java.util.List;

public interface YouTubeMediaItemFormatInfo {
    String getVideoId();

    String getTitle();

    String getAuthor();

    String getChannelId();

    int getLengthSeconds();

    boolean isLive();

    /** False when the catalog gives the video no media. */
    boolean containsMedia();

    /** Streams playable as they are (the catalog's media file). */
    List<MediaFormatImpl> getUrlFormats();

    List<MediaSubtitleImpl> getSubtitles();

    /** The HLS manifest when the media is one, else null. */
    String getHlsManifestUrl();

    /** A DASH manifest (MPD) describing the streams. */
    InputStream createMpdStream();
}
