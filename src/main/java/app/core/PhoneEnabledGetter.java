package app.core;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** Whether the phone remote is on ("phone_remote" enabled, on unless turned off). */
public final class PhoneEnabledGetter implements Function0 {
    public final int kind;
    public final Context context;

    public PhoneEnabledGetter(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return this.context.getSharedPreferences("phone_remote", 0).getBoolean("enabled", true);
    }
}
