/*
 * A Runnable holds a case number and three captured objects, and on run casts them to the types
 * the chosen case needs. Case 0 invokes a private Processor method by reflection with the second
 * and third objects as its arguments. Case 1 forwards all three objects to a SessionManager
 * helper. Every other number runs the ad-card impression check.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import androidx.work.impl.Processor;
import androidx.work.impl.WorkerWrapper;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;

public final class DispatchRunnable3 implements Runnable {

    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Here the case number comes first, unlike in DispatchFunction0 and UiActionRunnable.
     */
    public DispatchRunnable3(int i, Object obj, Object obj2, Object obj3) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // Any reflective failure, such as a renamed method or a changed signature, is
                // rethrown as IllegalStateException.
                try { java.lang.reflect.Method m = Processor.class.getDeclaredMethod("lambda$startWork$1", ListenableFuture.class, WorkerWrapper.class); m.setAccessible(true); m.invoke(this.first, this.second, this.third); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                return;
            case 1:
                SessionManager.a((SessionManager) this.first, (Context) this.second, (PerfSession) this.third);
                return;
            default:
                AdCardViewHolder holder = (AdCardViewHolder) this.first;
                View view = (View) this.second;
                ActionHolder actionHolder = (ActionHolder) this.third;
                AdInfo adInfo = holder.currentItem;
                // A holder with no current item does nothing.
                if (adInfo != null) {
                    String currentKey = adInfo.imageKey;
                    // An impression is logged only when the view is on screen and the image key
                    // differs from the last one logged, so runs that see keys "a", "a", "b" log
                    // twice.
                    if (view.isShown() && !Intrinsics.areEqual(holder.lastImageKey, currentKey)) {
                        // The key is stored before tracking, so a later run for the same visible
                        // ad is skipped even if tracking throws.
                        holder.lastImageKey = currentKey;
                        // The tracker is built from whatever the current screen value is at the
                        // moment of the run.
                        new AdDialogManager(AnalyticsLogger.currentScreen).trackImpression(adInfo, AdPlacement.NATIVE_CARD.name);
                    }
                }
                return;
        }
    }
}
