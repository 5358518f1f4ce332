/*
 * Stand-in for the video-service client library's AppClient (com.dortevo.youtubeapi): the client
 * kinds that requests are made as. The stand-in answers all of them from the catalog alike.
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call;
 * each gives one of the client's values.
 */
package com.dortevo.youtubeapi.common.helpers;

public enum AppClient {
    TV("TVHTML5", "7.20250101", "Mozilla/5.0 (Linux; Tizen 6.5) Cobalt/25 TV", "TV"),
    WEB("WEB", "2.20250101", "Mozilla/5.0 (X11; Linux x86_64) Chrome/120", "DESKTOP"),
    MWEB("MWEB", "2.20250101", "Mozilla/5.0 (Linux; Android 14) Mobile Chrome/120", "MOBILE"),
    ANDROID("ANDROID", "19.44.38", "com.google.android.youtube/19.44.38 (Linux; Android 14)", "MOBILE"),
    IOS("IOS", "19.45.4", "com.google.ios.youtube/19.45.4 (iPhone16,2; iOS 18_1)", "MOBILE");

    private final String clientName;
    private final String clientVersion;
    private final String userAgent;
    private final String platform;

    AppClient(String clientName, String clientVersion, String userAgent, String platform) {
        this.clientName = clientName;
        this.clientVersion = clientVersion;
        this.userAgent = userAgent;
        this.platform = platform;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getPlatform() {
        return platform;
    }

    public static Object c(AppClient client) {
        return client.clientName;
    }

    public static Object d(AppClient client) {
        return client.clientVersion;
    }

    public static Object e(AppClient client) {
        return client.userAgent;
    }

    public static Object g(AppClient client) {
        return client.platform;
    }

    public static Object h(AppClient client) {
        return client.clientName + "/" + client.clientVersion;
    }

    public static Object i(AppClient client) {
        return client == TV;
    }

    public static Object j(AppClient client) {
        return client == WEB || client == MWEB;
    }

    public static Object k(AppClient client) {
        return client.platform.equals("MOBILE");
    }

    public static Object l(AppClient client) {
        return client.ordinal();
    }

    public static Object m(AppClient client) {
        return client == TV ? "https://www.youtube.com/tv" : "https://www.youtube.com";
    }

    public static Object n(AppClient client) {
        return client.name();
    }
}
