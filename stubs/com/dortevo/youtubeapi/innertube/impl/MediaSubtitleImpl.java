/*
 * Stand-in for the video-service client library's MediaSubtitleImpl (com.dortevo.youtubeapi): one
 * subtitle track of a video.
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call;
 * each gives one of the track's values.
 */
package com.dortevo.youtubeapi.innertube.impl;

public final class MediaSubtitleImpl {
    private final String baseUrl;
    private final String languageCode;
    private final String name;
    private final String mimeType;

    public MediaSubtitleImpl(String baseUrl, String languageCode, String name, String mimeType) {
        this.baseUrl = baseUrl;
        this.languageCode = languageCode;
        this.name = name;
        this.mimeType = mimeType;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getName() {
        return name;
    }

    public String getMimeType() {
        return mimeType;
    }

    public static Object a(MediaSubtitleImpl s) {
        return s.baseUrl;
    }

    public static Object b(MediaSubtitleImpl s) {
        return s.languageCode;
    }

    public static Object c(MediaSubtitleImpl s) {
        return s.name;
    }

    public static Object d(MediaSubtitleImpl s) {
        return s.mimeType;
    }

    public static Object e(MediaSubtitleImpl s) {
        return s.name + " (" + s.languageCode + ")";
    }

    public static Object f(MediaSubtitleImpl s) {
        return s.baseUrl.contains("tlang=");
    }

    public static Object h(MediaSubtitleImpl s) {
        return s.baseUrl + (s.baseUrl.contains("?") ? "&" : "?") + "fmt=vtt";
    }
}
