/*
 * Stand-in for Firebase Performance's MemoryGaugeCollector (firebase-perf is not served by the
 * registry): takes readings of the Java heap in use.
 */
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.util.Timer;

import java.util.concurrent.ConcurrentLinkedQueue;

public class MemoryGaugeCollector {
    /** Readings as {time in us, used KB}. */
    public final ConcurrentLinkedQueue<long[]> memoryMetricReadings = new ConcurrentLinkedQueue<>();

    /** A reading taken on the collection schedule. */
    public static void a(MemoryGaugeCollector collector, Timer referenceTime) {
        collector.collect(referenceTime);
    }

    /** A single reading. */
    public static void b(MemoryGaugeCollector collector, Timer referenceTime) {
        collector.collect(referenceTime);
    }

    private void collect(Timer referenceTime) {
        Runtime runtime = Runtime.getRuntime();
        long usedKb = (runtime.totalMemory() - runtime.freeMemory()) / 1024;
        memoryMetricReadings.add(new long[]{referenceTime.getMicros() + referenceTime.getDurationMicros(), usedKb});
    }
}
