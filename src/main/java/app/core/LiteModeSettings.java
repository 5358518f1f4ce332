package app.core;

import android.content.Context;

/** Reads the lite mode setting ("ui_prefs" lite_mode, default AUTO). */
public final class LiteModeSettings {
    private LiteModeSettings() {
    }

    /** The stored mode; an unknown stored name counts as AUTO. */
    public static LiteMode getMode(Context context) {
        String name = context.getApplicationContext().getSharedPreferences("ui_prefs", 0).getString("lite_mode", "AUTO");
        for (LiteMode mode : LiteMode.values()) {
            if (mode.name().equals(name)) {
                return mode;
            }
        }
        return LiteMode.AUTO;
    }

    /** Whether the app runs lite now (AUTO follows the device). */
    public static boolean isLiteActive(Context context) {
        return ActivityHelper.isLiteEnabled(context);
    }
}
