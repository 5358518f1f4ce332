/*
 * Stand-in for Firebase Performance's GaugeMetric (firebase-perf is not served by the registry):
 * memory and CPU readings of one perf session.
 */
package com.google.firebase.perf.v1;

public final class GaugeMetric {
    private final String sessionId;
    private final long usedMemoryKb;
    private final long cpuTimeMs;

    public GaugeMetric(String sessionId, long usedMemoryKb, long cpuTimeMs) {
        this.sessionId = sessionId;
        this.usedMemoryKb = usedMemoryKb;
        this.cpuTimeMs = cpuTimeMs;
    }

    @Override
    public String toString() {
        return "gauges of session " + sessionId + ": " + usedMemoryKb + " KB used, " + cpuTimeMs + " ms CPU";
    }
}
