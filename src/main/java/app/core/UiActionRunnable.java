/*
 * A Runnable holds one target and a case number, and on run casts the target and performs a single
 * action. Case 0 passes the target to an AppStartTrace helper, case 1 reloads a channel screen,
 * and case 2 passes the target to a ChannelGroupServiceImpl helper. Case 3 moves focus to the
 * first community row, case 4 starts a DASH manifest load, and case 5 initializes remote control
 * for the app. Any other number sets an AtomicBoolean to true. A target of the wrong type fails
 * with ClassCastException only when run.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.media3.exoplayer.dash.DashMediaSource;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.dortevo.youtubeapi.channelgroups.ChannelGroupServiceImpl;

import java.util.concurrent.atomic.AtomicBoolean;

import tss.t.youtube.tv.TSYoutubeApp;
import tss.t.youtube.tv.ui.channel.ChannelActivity;
import tss.t.youtube.tv.ui.community.CommunityActivity;

public final class UiActionRunnable implements Runnable {

    public final int type;
    public final Object target;

    /**
     * The arguments are (target, case), the same order as DispatchFunction0.
     */
    public UiActionRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                AppStartTrace.d((AppStartTrace) obj);
                return;
            case 1:
                ChannelActivity channelActivity = (ChannelActivity) obj;
                int stable = ChannelActivity.stable;
                channelActivity.reload();
                return;
            case 2:
                ChannelGroupServiceImpl.a((ChannelGroupServiceImpl) obj);
                return;
            case 3:
                CommunityActivity communityActivity = (CommunityActivity) obj;
                CommunityBinding communityBinding = communityActivity.binding;
                // A binding that was never assigned throws an uninitialized-property error naming
                // "binding", instead of a bare NullPointerException.
                if (communityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View childAt = communityBinding.list.getChildAt(0);
                // An empty list has no child at index 0, so nothing receives focus and the run
                // ends quietly.
                if (childAt != null) {
                    childAt.requestFocus();
                    return;
                }
                return;
            // Any reflective failure, such as a renamed method, is rethrown as
            // IllegalStateException.
            case 4:
                // DashMediaSource's own manifest-refresh runnable: its private startLoadingManifest.
                try { java.lang.reflect.Method m = DashMediaSource.class.getDeclaredMethod("startLoadingManifest"); m.setAccessible(true); m.invoke(obj); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                return;
            case 5:
                TSYoutubeApp tSYoutubeApp = (TSYoutubeApp) obj;
                int instanceCount = TSYoutubeApp.instanceCount;
                RemoteControlManager.init(tSYoutubeApp);
                return;
            // Every case number other than 0 to 5 sets the flag, so the target must be an
            // AtomicBoolean here.
            default:
                ((AtomicBoolean) obj).set(true);
                return;
        }
    }
}
