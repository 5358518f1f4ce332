/*
 * Runnable that dispatches on kind to one of five library callbacks, casting target and arg to the
 * types each case expects. Kinds 0 to 3 call static helpers on the target's class. Any other kind,
 * including negative ones, goes to the Crashlytics rollouts listener. A kind that does not match
 * the runtime types of target or arg fails with ClassCastException only when run executes, not at
 * construction.
 */
package app.core;

import android.media.metrics.PlaybackStateEvent;

import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;

import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;

public final class DispatchRunnable6 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * The parameter order (target, arg, kind) differs from the field order, so callers must pass
     * kind last.
     */
    public DispatchRunnable6(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                // Case 0 casts only target; arg is passed on as a plain Object.
                androidx.media3.common.util.BackgroundThreadStateHandler
                    .b((BackgroundThreadStateHandler) target, arg);
                break;
            case 1:
                com.google.firebase.perf.session.gauges.CpuGaugeCollector
                    .a((CpuGaugeCollector) target, (Timer) arg);
                break;
            case 2:
                androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
                    .a((MediaCodecRenderer) target, (AdDialogManager) arg);
                break;
            case 3:
                androidx.media3.exoplayer.analytics.MediaMetricsListener
                    .e((MediaMetricsListener) target, (PlaybackStateEvent) arg);
                break;
            default:
                ((com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener) target)
                    .onRolloutsStateChanged((RolloutsState) arg);
                break;
        }
    }
}
