/*
 * Stand-in for Firebase Performance's TransportManager (firebase-perf is not served by the
 * registry): metrics are written to android.util.Log instead of being sent.
 */
package com.google.firebase.perf.transport;

import android.util.Log;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.concurrent.atomic.AtomicInteger;

public class TransportManager {
    static final String TAG = "FirebasePerformance";
    private static final TransportManager INSTANCE = new TransportManager();

    private final AtomicInteger logged = new AtomicInteger();
    private volatile boolean initialized;

    public static TransportManager getInstance() {
        return INSTANCE;
    }

    public void log(TraceMetric metric, ApplicationProcessState state) {
        c(this, metric, state);
    }

    public void log(NetworkRequestMetric metric, ApplicationProcessState state) {
        d(this, metric, state);
    }

    public void log(GaugeMetric metric, ApplicationProcessState state) {
        f(this, metric, state);
    }

    /** Initialisation. */
    public static void a(TransportManager manager) {
        manager.initialized = true;
        Log.d(TAG, "transport initialized");
    }

    public static void c(TransportManager manager, TraceMetric metric, ApplicationProcessState state) {
        manager.write(metric, state);
    }

    public static void d(TransportManager manager, NetworkRequestMetric metric, ApplicationProcessState state) {
        manager.write(metric, state);
    }

    /** Reports how many metrics were logged so far. */
    public static void e(TransportManager manager) {
        Log.d(TAG, manager.logged.get() + " metrics logged, transport " + (manager.initialized ? "initialized" : "not initialized"));
    }

    public static void f(TransportManager manager, GaugeMetric metric, ApplicationProcessState state) {
        manager.write(metric, state);
    }

    private void write(Object metric, ApplicationProcessState state) {
        logged.incrementAndGet();
        Log.d(TAG, metric + " (" + state + ")");
    }
}
