/*
 * A zero-argument callback bound to a PlayerActivity whose mode selects its job. Mode 0 reports
 * the player's position and duration. Any other mode toggles the autoplay preference, logs the
 * change and schedules a follow-up task on the player layout.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import androidx.media3.common.Player;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class PlaybackStateProvider implements Function0 {

    public final int mode;
    public final PlayerActivity activity;

    public PlaybackStateProvider(PlayerActivity playerActivity, int i) {
        this.mode = i;
        this.activity = playerActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Pair pair2 = null;
        switch (this.mode) {
            case 0: {
                PlayerActivity activity = this.activity;
                Player player = activity.player;
                // With no player yet, the result is null rather than a pair, so callers must
                // handle a missing value.
                if (player != null) {
                    pair2 = new Pair(
                            Long.valueOf(player.getCurrentPosition()),
                            Long.valueOf(player.getDuration())
                    );
                }
                return pair2;
            }

            default: {
                PlayerActivity activity = this.activity;
                List list = PlayerActivity.PLAYBACK_SPEEDS;
                SharedPreferences sharedPreferences = (SharedPreferences) activity.preferences.getValue();
                // Writes the opposite of the current setting; apply commits to memory at once and
                // to disk in the background.
                sharedPreferences.edit().putBoolean("autoplay", !activity.isAutoplayEnabled()).apply();
                // This is read again after the write, so the logged value is what
                // isAutoplayEnabled reports after the toggle, e.g. false when autoplay was on.
                Boolean autoplay = Boolean.valueOf(activity.isAutoplayEnabled());
                FirebaseAnalytics analytics = AnalyticsLogger.analytics;
                AnalyticsLogger.logEvent(
                        MapsKt.toMap(
                                new Pair[]{
                                        new Pair("setting", "autoplay"),
                                        new Pair("value", autoplay),
                                        new Pair("from", "player")
                                }
                        ),
                        "settings_change"
                );
                if (!activity.isAutoplayEnabled()) {
                    // Turning autoplay off resets the UI state; turning it on leaves that state as
                    // it is.
                    activity.resetUiState();
                }
                PlayerLayoutHolder playerLayoutHolder = activity.binding;
                if (playerLayoutHolder == null) {
                    // An unset binding throws UninitializedPropertyAccessException instead of
                    // posting the task.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Posting defers the task until the root view's message queue runs it, after the
                // current call returns.
                playerLayoutHolder.root.post(
                        new PlayerActivityTask2(activity, 1)
                );
                return Unit.INSTANCE;
            }
        }
    }
}
