package app.core;

import android.content.Context;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stores the developer mode toggle. The key stays once written, so the developer category stays
 * listed after the toggle is turned off (SettingsActivity.populateCategories checks the key).
 */
public final class DevModeSetter implements Function1 {
    public final int kind;
    public final Context context;

    public DevModeSetter(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean enabled = (Boolean) obj;
        this.context.getApplicationContext().getSharedPreferences("dev_mode", 0).edit().putBoolean("enabled", enabled).apply();
        AnalyticsLogger.logEvent(MapsKt.mapOf(new Pair("setting", "dev_mode"), new Pair("value", enabled), new Pair("from", "settings")), "settings_change");
        return Unit.INSTANCE;
    }
}
