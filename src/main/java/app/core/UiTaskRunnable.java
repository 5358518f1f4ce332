package app.core;

import android.os.Looper;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerControlView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.dortevo.youtubeapi.app.potokennp2.generators.TvPoTokenWebView4;

import java.util.ArrayList;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;

import tss.t.youtube.tv.R;
import tss.t.youtube.tv.ui.player.PlayerActivity;
import tss.t.youtube.tv.ui.settings.SettingsActivity;

/**
 * Bundles several UI-thread tasks into one Runnable, with the tag choosing which task runs against
 * the stored target. Tag 0 tells audio output listeners they were released. Tag 1 opens the
 * playback speed menu. Tags 2 and 5 reach private library methods by reflection, and tag 4
 * forwards to the token web view helper. Tag 3 defers page building in settings to idle time. The
 * target must be of the type its tag expects.
 */
public final class UiTaskRunnable implements Runnable {
    public final int tag;
    public final Object target;

    public UiTaskRunnable(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void run() {
        int tmp = tag;
        Object tmpVal = target;
        switch (tmp) {
            // An event flag of -1 is passed to sendEvent, and onReleased is called on each
            // listener in the set.
            case 0: ((ListenerSet)tmpVal).sendEvent(-1, listener -> ((androidx.media3.exoplayer.audio.AudioOutput.Listener) listener).onReleased()); return;
            case 1: {
                // Offer the playback speeds, marking the current one.
                PlayerActivity activity = (PlayerActivity)tmpVal;
                ExoPlayer p = activity.player;
                // With no player attached the menu is not shown at all, since there is no current
                // speed to mark.
                if (p != null) {
                    float currentSpeed = p.getPlaybackParameters().speed;
                    String title = activity.getString(R.string.player_speed);
                    Iterable speeds = PlayerActivity.PLAYBACK_SPEEDS;
                    ArrayList options = new ArrayList(
                            CollectionsKt.collectionSizeOrDefault(speeds, 10));
                    for (Number speed : (Iterable<Number>) speeds) {
                        float s = speed.floatValue();
                        String label;
                        // Exactly 1.0 gets the localised normal label. Any other speed, for
                        // example 1.5, becomes formatSpeed(1.5) followed by x.
                        if (s == 1.0f) {
                            label = activity.getString(R.string.player_speed_normal);
                        } else {
                            label = app.core.FileUtils.concat(
                                    PlayerActivity.formatSpeed(s), "x");
                        }
                        // An option is marked current only when its speed equals the player's
                        // speed exactly, as a float comparison. Each option gets its own listener
                        // that holds the speed, the activity and the player.
                        options.add(new MenuOption(label,
                                s == currentSpeed, new SpeedSelectListener(s, activity, p)));
                    }
                    activity.showOptionsPanel(title, options);
                }
                return;
            }
            case 2:
                // Each run looks up the private updateProgress method and makes it accessible.
                // Failures are rethrown as IllegalStateException.
                try { java.lang.reflect.Method m = PlayerControlView.class.getDeclaredMethod("updateProgress"); m.setAccessible(true); m.invoke(tmpVal); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                return;
            case 3: {
                // Queue the categories without a cached page, except PHONE, for the idle handler.
                SettingsActivity activity = (SettingsActivity)tmpVal;
                Iterable keys = activity.categoryViews.keySet();
                ArrayList pending = new ArrayList();
                for (Object element : keys) {
                    DeviceType it = (DeviceType)element;
                    // Categories that already have a cached page are skipped, and PHONE is never
                    // queued.
                    if (!activity.pageCache.containsKey(it) &&
                            it != DeviceType.PHONE) {
                        pending.add(element);
                    }
                }
                final ArrayDeque<DeviceType> queue =
                        new ArrayDeque<DeviceType>(pending);
                // The queue is handed to an idle handler on the current thread's looper, so this
                // task must run on a looper thread, such as the main thread. The queued categories
                // are then dealt with only when that message queue is idle.
                Looper.myQueue().addIdleHandler(
                        new SettingsIdleHandler(activity, queue));
                return;
            }
            case 4:
                TvPoTokenWebView4.e((TvPoTokenWebView4)tmpVal);
                return;
            // Any tag above 4 reflectively invokes the private ensureContextsScheduled lambda on
            // the WorkInitializer.
            default: try { java.lang.reflect.Method m = WorkInitializer.class.getDeclaredMethod("lambda$ensureContextsScheduled$1"); m.setAccessible(true); m.invoke(tmpVal); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); } return;
        }
    }
}
