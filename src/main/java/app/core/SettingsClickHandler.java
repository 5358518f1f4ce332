/*
 * Handles settings-screen callbacks, with the behavior chosen by mode. It can persist a lite-mode
 * choice to the ui_prefs preferences and report it to analytics, or start AccountActivity.
 * Otherwise it counts taps in the activity's position field until dev mode unlocks. Unlocking
 * writes the enabled key in the dev_mode preferences, which also stops further counting.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import tss.t.youtube.tv.R;
import tss.t.youtube.tv.ui.account.AccountActivity;
import tss.t.youtube.tv.ui.settings.SettingsActivity;

/**
 * Mode 0 saves and logs the chosen lite mode. Mode 4 opens the account screen. Any other mode
 * counts taps toward unlocking dev mode.
 */
public final class SettingsClickHandler implements Function1 {
    /**
     * Fixed at construction and read on every invoke; values other than 0 and 4 take the
     * tap-counting branch.
     */
    public final int mode;
    public final SettingsActivity activity;

    public SettingsClickHandler(SettingsActivity settingsActivity, int i) {
        this.mode = i;
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                LiteMode selected = (LiteMode) obj;
                List list = SettingsActivity.languages;
                Intrinsics.checkNotNullParameter((Object) selected, "it");
                // Stores the enum constant's exact name under lite_mode; apply writes
                // asynchronously without blocking the UI thread.
                this.activity.getApplicationContext().getSharedPreferences("ui_prefs", 0).edit().putString("lite_mode", selected.name()).apply();
                // Locale.ROOT keeps the logged value independent of the device locale, so casing
                // rules such as Turkish dotted i do not change it.
                String lower = selected.name().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue((Object) lower, "toLowerCase(...)");
                AnalyticsLogger.logEvent(MapsKt.toMap(new Pair[]{new Pair("setting", "lite_mode"), new Pair("value", lower), new Pair("from", "settings")}), "settings_change");
                // The property records whether ActivityHelper reports lite mode as enabled, as the
                // string true or false, not the chosen constant.
                AnalyticsLogger.setUserProperty("lite_mode", String.valueOf(ActivityHelper.isLiteEnabled(this.activity)));
                return Unit.INSTANCE;
            case 4:
                // The account row: opens the sign-in / account screen.
                Intrinsics.checkNotNullParameter(obj, "it");
                this.activity.startActivity(new Intent(this.activity, AccountActivity.class));
                return Unit.INSTANCE;
            default:
                NavigationEvent it = (NavigationEvent) obj;
                List list2 = SettingsActivity.languages;
                Intrinsics.checkNotNullParameter((Object) it, "it");
                SettingsActivity settingsActivity = this.activity;
                // Once the enabled key exists, whether true or false, taps stop counting.
                if (!settingsActivity.getApplicationContext().getSharedPreferences("dev_mode", 0).contains("enabled")) {
                    settingsActivity.position = settingsActivity.position + 1;
                    // Starting from 0, taps one to six only raise the counter, and the seventh
                    // reaches 7 and unlocks.
                    if (settingsActivity.position >= 7) {
                        settingsActivity.getApplicationContext().getSharedPreferences("dev_mode", 0).edit().putBoolean("enabled", true).apply();
                        Boolean value = Boolean.TRUE;
                        AnalyticsLogger.logEvent(MapsKt.toMap(new Pair[]{new Pair("setting", "dev_mode"), new Pair("value", value), new Pair("from", "settings")}), "settings_change");
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(settingsActivity, R.string.settings_dev_mode_unlocked, 0).show();
                        // Categories are rebuilt after the flag is written, so populateCategories
                        // sees dev mode on. The ABOUT entry is then reactivated, and its cached
                        // page, if any, is relinked for focus.
                        settingsActivity.populateCategories();
                        View aboutView = (View) settingsActivity.categoryViews.get(DeviceType.ABOUT);
                        if (aboutView != null) {
                            aboutView.setActivated(true);
                        }
                        LinearLayout aboutPage = (LinearLayout) settingsActivity.pageCache.get(DeviceType.ABOUT);
                        if (aboutPage != null) {
                            settingsActivity.linkFocus(DeviceType.ABOUT, aboutPage);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
