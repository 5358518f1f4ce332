/*
 * Remote and voice commands for the player screen. onAction drives the activity's media3 Player
 * and then reports playback state, while onSelect leaves the player by handing a voice section and
 * row to MainActivity. Every method casts the stored context to PlayerActivity, so the handler
 * must be built with one.
 */
package app.core;

import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import androidx.media3.common.C;
import androidx.media3.common.Player;

import com.dortevo.mediaserviceinterfaces.data.MediaItem;

import kotlin.jvm.internal.Intrinsics;

import tss.t.youtube.tv.MainActivity;
import tss.t.youtube.tv.ui.player.PlayerActivity;

/**
 * Routes remote and voice {@link ActionType} commands into the hosting {@link PlayerActivity}.
 */
public final class PlayerCommandHandler implements ClickDelegate {
    /** Host activity; always a PlayerActivity. */
    public final ContextWrapper context;
    public PlayerCommandHandler(ContextWrapper hostContext) { this.context = hostContext; }

    @Override public boolean isEnabled() {
        return ((PlayerActivity) context).player != null;
    }

    @Override public boolean onSelect(ActionInfo command, ActionContext extras) {
        PlayerActivity activity = (PlayerActivity) context;
        String section = command.section;
        // Without a section nothing is started and false is returned; a null row is still put as
        // an extra.
        if (section == null) return false;
        String row = extras == null ? null : extras.row();
        // Hand the voice target over to MainActivity and close the player.
        Intent intent = new Intent(activity, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("extra:voice_section", section)
                .putExtra("extra:voice_row", row);
        // NEW_TASK with SINGLE_TOP lets an existing top MainActivity receive the extras instead of
        // stacking a new one, and finish then closes the player.
        activity.startActivity(intent);
        activity.finish();
        return true;
    }

    @Override public boolean onAction(ActionType type, int numberKey) {
        PlayerActivity activity = (PlayerActivity) context;
        Player playerRef = activity.player;
        if (playerRef == null) return false;
        // Cases follow ActionType ordinals, so reordering that enum changes which command runs.
        switch (type.ordinal()) {
            case 0: // pause
                playerRef.setPlayWhenReady(false);
                break;
            case 1: // play
                playerRef.setPlayWhenReady(true);
                break;
            case 2:
            case 3: {
                // Seek by numberKey seconds, clamped to [0, duration] when the duration is known.
                long delta = numberKey * 1000L * (type == ActionType.SEEK_BACK ? -1 : 1);
                long rawDuration = playerRef.getDuration();
                // C.TIME_UNSET or a non-positive duration leaves the upper bound off.
                Long duration = rawDuration == C.TIME_UNSET || rawDuration <= 0
                        ? null : rawDuration;
                long target = Math.max(0, playerRef.getCurrentPosition() + delta);
                if (duration != null) target = Math.min(target, duration);
                playerRef.seekTo(target);
                if (!activity.isShortsMode()) {
                    activity.showControls();
                    activity.scheduleAutoHide();
                }
                break;
            }
            case 4: // replay
                playerRef.seekTo(0L);
                break;
            case 5: { // next
                // In shorts mode, next moves one short forward instead of loading the next item.
                if (activity.isShortsMode()) { activity.moveShort(1, false); break; }
                activity.prepareForNext();
                MediaItem next = activity.nextItem();
                if (next == null) return false;
                PlayerActivity.playItem(activity, next, true, 12);
                break;
            }
            // Cases 6 and 7 return directly and skip reportPlaybackState; they return true only
            // when the controller takes the step.
            case 6:
                if (!activity.isShortsMode()) {
                    PlayerController controller = activity.playerController;
                    if (controller != null && controller.step(true)) return true;
                }
                return false;
            case 7:
                if (!activity.isShortsMode()) {
                    PlayerController controller = activity.playerController;
                    if (controller != null && controller.step(false)) return true;
                }
                return false;
            default:
                return false;
        }
        // Reached only by the cases that break out of the switch, which are 0 to 5.
        activity.reportPlaybackState(false);
        return true;
    }

    /**
     * Shows the controls, focuses play/pause or the settings button when play/pause is not
     * visible, then restarts the auto-hide timer.
     */
    public void focusFirstControl() {
        PlayerActivity activity = (PlayerActivity) context;
        activity.showControls();
        PlayerLayoutHolder binding = activity.binding;
        // binding is lateinit, so calling this before the layout is bound throws.
        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        (binding.playPause.getVisibility() == View.VISIBLE
                        ? binding.playPause : binding.settingsButton).requestFocus();
        activity.scheduleAutoHide();
    }

    public CharSequence getTitle() {
        PlayerLayoutHolder binding = ((PlayerActivity) context).binding;
        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        return binding.title.getText();
    }
}
