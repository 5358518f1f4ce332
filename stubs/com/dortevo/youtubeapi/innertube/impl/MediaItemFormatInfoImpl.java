/*
 * Stand-in for the video-service client library's MediaItemFormatInfoImpl (com.dortevo.youtubeapi):
 * the playback answer for one catalog video. Its stream is the video's media file (a local file
 * or URL), offered as one progressive format; an .m3u8 media is offered as the HLS manifest.
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call;
 * each gives one of the answer's values.
 */
package com.dortevo.youtubeapi.innertube.impl;

import com.dortevo.youtubeapi.catalog.Catalog;
import com.dortevo.youtubeapi.service.data.YouTubeMediaItemFormatInfo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class MediaItemFormatInfoImpl implements YouTubeMediaItemFormatInfo {
    private final Catalog.Video video;
    private final String author;
    private final List<MediaFormatImpl> urlFormats = new ArrayList<>();
    private final List<MediaSubtitleImpl> subtitles = new ArrayList<>();

    public MediaItemFormatInfoImpl(Catalog.Video video) {
        this.video = video;
        this.author = Catalog.get().channelTitle(video);
        if (video.media != null && !video.media.endsWith(".m3u8")) {
            String mimeType = Catalog.mimeType(video.media);
            boolean audio = mimeType.startsWith("audio/");
            urlFormats.add(new MediaFormatImpl(video.media, mimeType, audio ? 140 : 18,
                    audio ? 0 : 640, audio ? 0 : 360, audio ? "audio" : "360p", contentLength(video.media)));
        }
    }

    private static long contentLength(String media) {
        if (!media.startsWith("file:")) {
            return 0;
        }
        return new File(URI.create(media)).length();
    }

    @Override
    public String getVideoId() {
        return video.id;
    }

    @Override
    public String getTitle() {
        return video.title;
    }

    @Override
    public String getAuthor() {
        return author;
    }

    @Override
    public String getChannelId() {
        return video.channelId;
    }

    @Override
    public int getLengthSeconds() {
        return video.lengthSeconds;
    }

    @Override
    public boolean isLive() {
        return video.live;
    }

    public String getDescription() {
        return video.description;
    }

    public long getViewCount() {
        return video.views;
    }

    @Override
    public boolean containsMedia() {
        return video.media != null;
    }

    /** "OK", or "UNPLAYABLE" when the catalog gives no media. */
    public String getPlayabilityStatus() {
        return containsMedia() ? "OK" : "UNPLAYABLE";
    }

    @Override
    public List<MediaFormatImpl> getUrlFormats() {
        return urlFormats;
    }

    @Override
    public List<MediaSubtitleImpl> getSubtitles() {
        return subtitles;
    }

    @Override
    public String getHlsManifestUrl() {
        return video.media != null && video.media.endsWith(".m3u8") ? video.media : null;
    }

    @Override
    public InputStream createMpdStream() {
        StringBuilder mpd = new StringBuilder();
        mpd.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
                .append("<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" profiles=\"urn:mpeg:dash:profile:isoff-on-demand:2011\"")
                .append(" minBufferTime=\"PT1.5S\" mediaPresentationDuration=\"PT").append(video.lengthSeconds).append("S\">\n")
                .append(" <Period>\n");
        for (MediaFormatImpl format : urlFormats) {
            mpd.append("  <AdaptationSet mimeType=\"").append(format.getMimeType()).append("\">\n")
                    .append("   <Representation id=\"").append(format.getITag()).append("\" bandwidth=\"128000\"");
            if (!format.isAudio()) {
                mpd.append(" width=\"").append(format.getWidth()).append("\" height=\"").append(format.getHeight()).append('"');
            }
            mpd.append(">\n    <BaseURL>").append(format.getUrl().replace("&", "&amp;")).append("</BaseURL>\n")
                    .append("   </Representation>\n  </AdaptationSet>\n");
        }
        mpd.append(" </Period>\n</MPD>\n");
        return new ByteArrayInputStream(mpd.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static Object B(MediaItemFormatInfoImpl info) {
        return info.getVideoId();
    }

    public static Object C(MediaItemFormatInfoImpl info) {
        return info.getTitle();
    }

    public static Object D(MediaItemFormatInfoImpl info) {
        return info.getAuthor();
    }

    public static Object E(MediaItemFormatInfoImpl info) {
        return info.getChannelId();
    }

    public static Object F(MediaItemFormatInfoImpl info) {
        return info.getLengthSeconds();
    }

    public static Object G(MediaItemFormatInfoImpl info) {
        return info.isLive();
    }

    public static Object H(MediaItemFormatInfoImpl info) {
        return info.getDescription();
    }

    public static Object I(MediaItemFormatInfoImpl info) {
        return info.getViewCount();
    }

    public static Object b(MediaItemFormatInfoImpl info) {
        return info.containsMedia();
    }

    public static Object d(MediaItemFormatInfoImpl info) {
        return info.getPlayabilityStatus();
    }

    public static Object e(MediaItemFormatInfoImpl info) {
        return info.getUrlFormats();
    }

    public static Object g(MediaItemFormatInfoImpl info) {
        return info.getSubtitles();
    }

    public static Object h(MediaItemFormatInfoImpl info) {
        return info.getHlsManifestUrl();
    }

    public static Object i(MediaItemFormatInfoImpl info) {
        return info.getHlsManifestUrl() != null;
    }

    public static Object j(MediaItemFormatInfoImpl info) {
        return info.video.media;
    }

    public static Object k(MediaItemFormatInfoImpl info) {
        return Catalog.mimeType(info.video.media);
    }

    public static Object l(MediaItemFormatInfoImpl info) {
        return info.video.thumbnail;
    }

    public static Object m(MediaItemFormatInfoImpl info) {
        return info.video.isShort;
    }

    public static Object o(MediaItemFormatInfoImpl info) {
        return info.video.published;
    }

    public static Object p(MediaItemFormatInfoImpl info) {
        return info.getLengthSeconds() * 1000L;
    }

    public static Object q(MediaItemFormatInfoImpl info) {
        return info.urlFormats.isEmpty() ? null : info.urlFormats.get(0);
    }

    public static Object s(MediaItemFormatInfoImpl info) {
        return !info.getSubtitles().isEmpty();
    }

    public static Object t(MediaItemFormatInfoImpl info) {
        return info.video.upcoming;
    }

    public static Object u(MediaItemFormatInfoImpl info) {
        return info.urlFormats.size();
    }

    public static Object x(MediaItemFormatInfoImpl info) {
        return info.getPlayabilityStatus().equals("OK");
    }

    public static Object y(MediaItemFormatInfoImpl info) {
        return info.video.likes;
    }

    public static Object z(MediaItemFormatInfoImpl info) {
        return info.video.title + " - " + info.author;
    }
}
