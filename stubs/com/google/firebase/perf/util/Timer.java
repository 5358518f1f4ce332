/*
 * Stand-in for Firebase Performance's Timer (firebase-perf is not served by the registry): a wall
 * clock start time and a monotonic clock for durations, in microseconds.
 */
package com.google.firebase.perf.util;

public class Timer {
    private final long wallClockMicros;
    private final long highResTimeNanos;

    public Timer() {
        this.wallClockMicros = System.currentTimeMillis() * 1000L;
        this.highResTimeNanos = System.nanoTime();
    }

    public long getMicros() {
        return wallClockMicros;
    }

    /** Microseconds from this timer to now. */
    public long getDurationMicros() {
        return (System.nanoTime() - highResTimeNanos) / 1000L;
    }
}
