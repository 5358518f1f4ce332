package app.core;

import android.content.SharedPreferences;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/** Stores the autoplay toggle in the player preferences ("player_prefs" autoplay). */
public final class AutoplayPrefSetter implements Function1 {
    public final int kind;
    public final SharedPreferences prefs;

    public AutoplayPrefSetter(SharedPreferences prefs, int kind) {
        this.kind = kind;
        this.prefs = prefs;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean enabled = (Boolean) obj;
        this.prefs.edit().putBoolean("autoplay", enabled).apply();
        AnalyticsLogger.logEvent(MapsKt.mapOf(new Pair("setting", "autoplay"), new Pair("value", enabled), new Pair("from", "settings")), "settings_change");
        return Unit.INSTANCE;
    }
}
