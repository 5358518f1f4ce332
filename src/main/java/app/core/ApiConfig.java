package app.core;

/** What the ads API client tells the server about the app: its version code and platform. */
public final class ApiConfig {
    public final long appVersion;
    public final String platform;

    public ApiConfig(long appVersion, String platform) {
        this.appVersion = appVersion;
        this.platform = platform;
    }
}
