/*
 * Runnable that carries a target and one argument and passes both to a static helper chosen by
 * kind. Kind 0 calls an audio renderer event dispatcher with an exception, kind 1 a media metrics
 * listener with a playback error event, and any other kind a proxy change listener with an intent.
 * Both values are cast only when run() executes.
 */
package app.core;

import android.content.Intent;
import android.media.metrics.PlaybackErrorEvent;

import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import org.chromium.net.ProxyChangeListener;

public final class SwitchedRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public SwitchedRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.h((AudioRendererEventListener.EventDispatcher) this.target, (Exception) this.argument);
                return;
            case 1:
                MediaMetricsListener.a((MediaMetricsListener) this.target, (PlaybackErrorEvent) this.argument);
                return;
            default:
                ProxyChangeListener.a((ProxyChangeListener) this.target, (Intent) this.argument);
                return;
        }
    }
}
