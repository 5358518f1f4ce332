/*
 * Stand-in for Firebase Performance's GaugeManager (firebase-perf is not served by the registry):
 * takes a memory and a CPU reading for a perf session and logs them as a gauge metric.
 */
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class GaugeManager {
    private static final GaugeManager INSTANCE = new GaugeManager();

    private final MemoryGaugeCollector memoryGaugeCollector = new MemoryGaugeCollector();
    private final CpuGaugeCollector cpuGaugeCollector = new CpuGaugeCollector();

    public static GaugeManager getInstance() {
        return INSTANCE;
    }

    /** The executor gauges are collected on. */
    public static ScheduledExecutorService b() {
        return Executors.newSingleThreadScheduledExecutor();
    }

    /** Collects one reading of each gauge and logs them for the session. */
    public static void d(GaugeManager manager, String sessionId, ApplicationProcessState state) {
        Timer now = new Timer();
        MemoryGaugeCollector.b(manager.memoryGaugeCollector, now);
        CpuGaugeCollector.a(manager.cpuGaugeCollector, now);
        long usedKb = manager.memoryGaugeCollector.memoryMetricReadings.poll()[1];
        long cpuMs = manager.cpuGaugeCollector.cpuMetricReadings.poll()[1];
        TransportManager.getInstance().log(new GaugeMetric(sessionId, usedKb, cpuMs), state);
    }
}
