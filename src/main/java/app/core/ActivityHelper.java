package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

/** Lite mode ("ui_prefs" lite_mode: AUTO, ON or OFF) and the helpers that follow it. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /** ON is lite, OFF is full; AUTO (the default) is lite on a low-end device. */
    public static boolean isLiteEnabled(Context context) {
        String mode = context.getApplicationContext().getSharedPreferences("ui_prefs", 0).getString("lite_mode", "AUTO");
        if ("ON".equals(mode)) {
            return true;
        }
        if ("OFF".equals(mode)) {
            return false;
        }
        return DeviceInfo.isLowEnd(context);
    }

    /** Simple mode drops animations and outline clipping: it is lite mode. */
    public static boolean isSimpleMode(Context context) {
        return isLiteEnabled(context);
    }

    /** Whether the activity skips its window transitions (lite mode). */
    public static Boolean create(Activity activity) {
        return isLiteEnabled(activity);
    }

    public static LayoutInflater layoutInflater(Activity activity) {
        return LayoutInflater.from(activity);
    }
}
