/*
 * Runs one of four deferred actions on a stored target, chosen by taskId: fade out a player
 * activity's overlay, run a FirebaseInstallations id step through reflection, cancel a coroutine
 * Job, or pass a notification state to YouTubeNotificationsService.c. The target must have the
 * type that its branch casts it to.
 */
package app.core;

import com.garvolor.player.CobaltPlayerActivity;
import com.google.firebase.installations.FirebaseInstallations;
import com.dortevo.mediaserviceinterfaces.data.NotificationState;
import com.dortevo.youtubeapi.service.YouTubeNotificationsService;

import kotlinx.coroutines.Job;

public final class TaskRunnable3 implements Runnable {
    public final int taskId;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0:
                CobaltPlayerActivity.fadeOutOverlay((CobaltPlayerActivity) this.target);
                break;
            case 1:
                // Looks up the declared no-argument method on each run; any reflective failure is
                // rethrown as IllegalStateException.
                try { java.lang.reflect.Method m = FirebaseInstallations.class.getDeclaredMethod("lambda$getId$1"); m.setAccessible(true); m.invoke(this.target); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                break;
            case 2:
                Job job = (Job) this.target;
                // A null job is skipped, so running this with no job stored does nothing.
                if (job != null) {
                    job.cancel(null);
                    break;
                }
                break;
            default:
                // Any taskId other than 0, 1 or 2 ends up here, so the target must then be a
                // NotificationState.
                YouTubeNotificationsService.c((NotificationState) this.target);
                break;
        }
    }

    public TaskRunnable3(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }
}
