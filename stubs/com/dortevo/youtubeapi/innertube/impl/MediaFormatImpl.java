/*
 * Stand-in for the video-service client library's MediaFormatImpl (com.dortevo.youtubeapi): one
 * stream of a video, here the catalog's media file.
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call;
 * each gives one of the stream's values.
 */
package com.dortevo.youtubeapi.innertube.impl;

public final class MediaFormatImpl {
    private final String url;
    private final String mimeType;
    private final int itag;
    private final int width;
    private final int height;
    private final String qualityLabel;
    private final long contentLength;

    public MediaFormatImpl(String url, String mimeType, int itag, int width, int height, String qualityLabel, long contentLength) {
        this.url = url;
        this.mimeType = mimeType;
        this.itag = itag;
        this.width = width;
        this.height = height;
        this.qualityLabel = qualityLabel;
        this.contentLength = contentLength;
    }

    public String getUrl() {
        return url;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getITag() {
        return itag;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getQualityLabel() {
        return qualityLabel;
    }

    public long getContentLength() {
        return contentLength;
    }

    public boolean isAudio() {
        return mimeType.startsWith("audio/");
    }

    public static Object a(MediaFormatImpl f) {
        return f.url;
    }

    public static Object b(MediaFormatImpl f) {
        return f.mimeType;
    }

    public static Object f(MediaFormatImpl f) {
        return f.itag;
    }

    public static Object h(MediaFormatImpl f) {
        return f.width;
    }

    public static Object i(MediaFormatImpl f) {
        return f.height;
    }

    public static Object j(MediaFormatImpl f) {
        return f.qualityLabel;
    }

    public static Object k(MediaFormatImpl f) {
        return f.contentLength;
    }

    public static Object l(MediaFormatImpl f) {
        return f.isAudio();
    }

    public static Object m(MediaFormatImpl f) {
        int semicolon = f.mimeType.indexOf(';');
        return semicolon < 0 ? f.mimeType : f.mimeType.substring(0, semicolon);
    }

    public static Object n(MediaFormatImpl f) {
        return f.mimeType.substring(0, f.mimeType.indexOf('/'));
    }

    public static Object p(MediaFormatImpl f) {
        return f.width + "x" + f.height;
    }

    public static Object r(MediaFormatImpl f) {
        return f.url.startsWith("file:");
    }

    public static Object s(MediaFormatImpl f) {
        return f.itag + " " + f.mimeType;
    }

    public static Object t(MediaFormatImpl f) {
        return f.isAudio() ? "audio" : f.qualityLabel;
    }

    public static Object u(MediaFormatImpl f) {
        return f.contentLength > 0;
    }
}
