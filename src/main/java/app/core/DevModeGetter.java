package app.core;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** Whether developer mode is on ("dev_mode" enabled, off until unlocked). */
public final class DevModeGetter implements Function0 {
    public final int kind;
    public final Context context;

    public DevModeGetter(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return this.context.getApplicationContext().getSharedPreferences("dev_mode", 0).getBoolean("enabled", false);
    }
}
