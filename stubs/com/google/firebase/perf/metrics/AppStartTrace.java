/*
 * Stand-in for Firebase Performance's AppStartTrace (firebase-perf is not served by the registry):
 * measures from the moment this class is loaded to each app-start step and logs a trace per step.
 */
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;

public class AppStartTrace {
    private static final AppStartTrace INSTANCE = new AppStartTrace();

    private final Timer start = new Timer();

    public static AppStartTrace getInstance() {
        return INSTANCE;
    }

    /** Logs a finished trace. */
    public static void a(AppStartTrace trace, TraceMetric.Builder builder) {
        TransportManager.getInstance().log(builder.build(), ApplicationProcessState.FOREGROUND_BACKGROUND);
    }

    /** First frame drawn. */
    public static void b(AppStartTrace trace) {
        trace.record("_experiment_firstDrawFoQ");
    }

    /** Before the first frame is drawn. */
    public static void c(AppStartTrace trace) {
        trace.record("_experiment_preDrawFoQ");
    }

    /** First frame's draw pass. */
    public static void d(AppStartTrace trace) {
        trace.record("_experiment_onDrawFoQ");
    }

    /** The app start as a whole. */
    public static void e(AppStartTrace trace) {
        trace.record("_as");
    }

    private void record(String name) {
        a(this, TraceMetric.newBuilder().setName(name).setClientStartTimeUs(start.getMicros()).setDurationUs(start.getDurationMicros()));
    }
}
