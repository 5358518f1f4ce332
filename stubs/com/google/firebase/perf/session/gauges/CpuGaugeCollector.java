/*
 * Stand-in for Firebase Performance's CpuGaugeCollector (firebase-perf is not served by the
 * registry): takes readings of the CPU time this process has used.
 */
package com.google.firebase.perf.session.gauges;

import android.os.Process;

import com.google.firebase.perf.util.Timer;

import java.util.concurrent.ConcurrentLinkedQueue;

public class CpuGaugeCollector {
    /** Readings as {time in us, CPU ms}. */
    public final ConcurrentLinkedQueue<long[]> cpuMetricReadings = new ConcurrentLinkedQueue<>();

    public static void a(CpuGaugeCollector collector, Timer referenceTime) {
        collector.cpuMetricReadings.add(new long[]{referenceTime.getMicros() + referenceTime.getDurationMicros(), Process.getElapsedCpuTime()});
    }
}
