/*
 * Collects flow values for one of two screens, chosen by the selector given at construction.
 * Selector 0 forwards each playback state to the held PlayerActivity. Any other value treats the
 * held object as ActivityBindings and handles ad source events: it closes a matching open dialog
 * and shows a short toast with the event's name. It returns Unit without suspending.
 */
package app.core;

import android.widget.Toast;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class EventCollector implements FlowCollector {
    public final int selector;
    public final Object activity;

    public EventCollector(Object obj, int i) {
        this.selector = i;
        this.activity = obj;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.selector;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.activity;
        switch (i) {
            case 0:
                PlaybackState2 playbackState = (PlaybackState2) obj;
                PlayerActivity playerActivity = (PlayerActivity) obj2;
                List list = PlayerActivity.PLAYBACK_SPEEDS;
                playerActivity.updateSubscribeState(playbackState);
                return unit;
            default:
                AdSource adSource = (AdSource) obj;
                ActivityBindings activityBindings = (ActivityBindings) obj2;
                // The open dialog counts only if its target equals the event's playback; otherwise
                // it is left alone.
                ActiveDialog activeDialog = activityBindings.activeDialog;
                if (activeDialog == null || !activeDialog.target.equals(adSource.getPlayback())) {
                    activeDialog = null;
                }
                if (adSource instanceof DoneState) {
                    if (activeDialog != null) {
                        activeDialog.skipDraft = true;
                        activeDialog.alertDialog.dismiss();
                    }
                } else if (!(adSource instanceof DialogDismissed)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activityBindings.activity, adSource.getName(), 0).show();
                return unit;
        }
    }
}
