package app.core;

/** The app-open ad's options, read from the "app_open" entry of ads_placements. */
public final class AppOpenSettings {
    private AppOpenSettings() {
    }

    public static AppOpenOptions of(AdState state) {
        AdPlacement p = AdPlacement.APP_OPEN;
        return new AppOpenOptions(
                state.getBoolean(p, "textOnTop"),
                state.getStr(p, "size", "m"),
                state.getLong(p, "delaySec", 3L),
                state.getLong(p, "skipAfterSec", 5L),
                state.getLong(p, "autoCloseSec", 0L),
                state.getBoolean(p, "videoMuted"));
    }
}
