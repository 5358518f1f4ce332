/*
 * Runnable that defers one call chosen by kind: releasing an audio track, a background thread
 * state handler call, removing a view from an overlay host's container, or a Crashlytics rollouts
 * change. target and argument are cast according to kind, so they must match it or run throws
 * ClassCastException.
 */
package app.core;

import android.view.View;

import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.google.android.material.shape.EdgeTreatment;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;

public final class DispatchRunnable7 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public DispatchRunnable7(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: ((AudioRendererEventListener.EventDispatcher) this.target).audioTrackReleased((androidx.media3.exoplayer.audio.AudioSink.AudioTrackConfig) this.argument); return;
            case 1: BackgroundThreadStateHandler.c((BackgroundThreadStateHandler) this.target, this.argument); return;
            case 2: {
                OverlayHost host = (OverlayHost) this.target;
                View view = (View) this.argument;
                host.container.removeView(view);
                return;
            }
            // Any kind above 2 lands here, so both kind 3 and any unexpected value reach the
            // Crashlytics listener.
            default: ((CrashlyticsRemoteConfigListener) this.target).onRolloutsStateChanged((RolloutsState) this.argument); return;
        }
    }
}
