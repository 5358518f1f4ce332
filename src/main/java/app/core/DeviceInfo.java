package app.core;

import android.app.ActivityManager;
import android.content.Context;

/** Device class checks. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** True on a low-RAM device or one whose app heap is at most 192 MB. */
    public static boolean isLowEnd(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        return am.isLowRamDevice() || am.getMemoryClass() <= 192;
    }
}
