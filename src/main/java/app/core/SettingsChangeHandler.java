/*
 * Settings-screen callback whose kind picks one of two actions: kind 0 applies the phone remote
 * toggle, and any other kind opens the community screen.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import tss.t.youtube.tv.ui.settings.SettingsActivity;

public final class SettingsChangeHandler implements Function1 {
    public final int kind;
    public final SettingsActivity activity;

    public SettingsChangeHandler(SettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            // Stores the boolean under "enabled" in the "phone_remote" preferences with apply.
            // Enabling then starts the remote manager. Disabling disposes the command observer,
            // clears that field and sets the remote state flow to null. Either way a
            // settings_change event is logged with the setting, the value and the source.
            case 0: { android.content.Context c = this.activity; boolean b = (Boolean) o; java.util.List l = tss.t.youtube.tv.ui.settings.SettingsActivity.languages; android.os.Handler h = RemoteControlManager.mainHandler; c.getSharedPreferences("phone_remote", 0).edit().putBoolean("enabled", b).apply(); if (b) { RemoteControlManager.init(c); } else { io.reactivex.internal.observers.LambdaObserver obs = RemoteControlManager.commandObserver; if (obs != null) { io.reactivex.internal.disposables.DisposableHelper.dispose(obs); } RemoteControlManager.commandObserver = null; RemoteControlManager.stateFlowMutable.setValue(null); } com.google.firebase.analytics.FirebaseAnalytics fb = AnalyticsLogger.analytics; java.util.Map m = kotlin.collections.MapsKt.toMap(new kotlin.Pair[]{ new kotlin.Pair("setting", "phone_remote"), new kotlin.Pair("value", Boolean.valueOf(b)), new kotlin.Pair("from", "settings")}); AnalyticsLogger.logEvent(m, "settings_change"); return kotlin.Unit.INSTANCE; }
            // The event is only null-checked. CommunityActivity is started with extra:from set to
            // settings_donate.
            default: { android.content.Context c = this.activity; NavigationEvent e = (NavigationEvent) o; java.util.List l = tss.t.youtube.tv.ui.settings.SettingsActivity.languages; Intrinsics.checkNotNullParameter(e, "it"); Intrinsics.checkNotNullParameter(c, "context"); android.content.Intent i = new android.content.Intent(c, tss.t.youtube.tv.ui.community.CommunityActivity.class).putExtra("extra:from", "settings_donate"); Intrinsics.checkNotNullExpressionValue(i, "putExtra(...)"); c.startActivity(i); return kotlin.Unit.INSTANCE; }
        }
    }
}
