/*
 * Runnable that makes one of six deferred calls, picked by a kind code, passing a target and an
 * argument captured at construction. Both objects are cast to the types the chosen branch expects.
 * A mismatched pair therefore fails with a ClassCastException when run() executes, not when the
 * runnable is built.
 */
package app.core;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.TraceMetric.Builder;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;
import com.rubensousa.dpadrecyclerview.layoutmanager.scroll.BaseSmoothScroller;

public final class DispatchRunnable5 implements Runnable {
  public final Object argument;
  // Selects which action run() performs.
  public final int kind;
  public final Object target;

  public DispatchRunnable5(Object target, Object argument, int kind) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        // Cases 0 to 3 and the default each forward the target and the argument to a static helper
        // on the target's class.
        AppStartTrace.a((AppStartTrace) this.target, (Builder) this.argument);
        return;
      case 1:
        AudioRendererEventListener.EventDispatcher.c((AudioRendererEventListener.EventDispatcher) this.target, (DecoderCounters) this.argument);
        return;
      case 2:
        BaseSmoothScroller.a((BaseSmoothScroller) this.target, (DpadRecyclerView) this.argument);
        return;
      case 3:
        CrashlyticsCore.g((CrashlyticsCore) this.target, (SettingsController) this.argument);
        return;
      case 4:
        // Reports a released DRM session to the listener, using the window index and media period
        // id held by the dispatcher.
        EventDispatcher eventDispatcher = (EventDispatcher) this.target;
        ((DrmSessionEventListener) this.argument).onDrmSessionReleased(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId);
        return;

      // Any kind other than 0 to 4 falls through to the memory gauge collector.
      default:
        MemoryGaugeCollector.a((MemoryGaugeCollector) this.target, (Timer) this.argument);
        return;
    }
  }
}
