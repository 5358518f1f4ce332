/*
 * Bundles several unrelated main-thread actions into one Runnable, picked by the tag given at
 * construction and applied to the stored target. Most tags forward to a single helper on the
 * target. Tag 1 restores focus on a grid screen. Tag 2 calls a private MaterialButton method by
 * reflection, and tag 4 restores focus in the player activity. The target must match the type its
 * tag expects, or the cast fails.
 */
package app.core;

import android.view.View;

import androidx.leanback.widget.VerticalGridView;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.dortevo.youtubeapi.service.YouTubeSignInService;
import com.dortevo.youtubeapi.service.internal.MediaServiceData;

import java.util.List;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class DispatchRunnable implements Runnable {
    public final int tag;
    public final Object target;

    public DispatchRunnable(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void run() {
        int tag = this.tag;
        Object target = this.target;
        switch (tag) {
            case 0:
                AppStartTrace.e((AppStartTrace)target);
                return;
            case 1:
                // A null binding means no views are bound, so the task does nothing rather than
                // touching views.
                EmptyStateBinding b = ((ViewModelHolder)target).binding;
                if (b != null) {
                    VerticalGridView gv = b.gridView;
                    // While the empty view shows, focus its action view;
                    // otherwise focus the first grid item.
                    if (b.emptyView.getVisibility() == View.VISIBLE) {
                        b.actionView.requestFocus();
                    } else {
                        // The first item is selected before focus is requested, so focus lands on
                        // position 0 and not on a stale selection.
                        gv.setSelectedPosition(0);
                        gv.requestFocus();
                    }
                }
                return;
            case 2:
                // The private method is looked up and made accessible on each run. A lookup or
                // invoke failure is rethrown unchecked as IllegalStateException.
                try { java.lang.reflect.Method m = MaterialButton.class.getDeclaredMethod("lambda$setOpticalCenterEnabled$1"); m.setAccessible(true); m.invoke(target); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                return;
            case 3:
                MediaServiceData.b((MediaServiceData)target);
                return;
            case 4:
                PlayerActivity activity = (PlayerActivity)target;
                List list = PlayerActivity.PLAYBACK_SPEEDS;
                activity.restoreFocus();
                return;
            // Every tag outside 0 through 4 runs the sign-in service helper.
            default:
                YouTubeSignInService.a((YouTubeSignInService)target);
                return;
        }
    }
}
