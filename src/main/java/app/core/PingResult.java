package app.core;

import java.util.List;

/**
 * One host ping (SuspendTask kind 3): the target, its resolved address, the DNS time, the times of
 * the TCP connects that succeeded, how many were tried, and the error when none succeeded.
 */
public final class PingResult {
    public final Target target;
    public final String address;
    public final Long dnsMs;
    public final List<Long> samples;
    public final int attempts;
    public final String error;

    public PingResult(Target target, String address, Long dnsMs, List<Long> samples, int attempts, String error) {
        this.target = target;
        this.address = address;
        this.dnsMs = dnsMs;
        this.samples = samples;
        this.attempts = attempts;
        this.error = error;
    }

    /** The mean connect time in milliseconds, or null when no connect succeeded. */
    public Double latency() {
        if (this.samples.isEmpty()) {
            return null;
        }
        long sum = 0;
        for (Long sample : this.samples) {
            sum += sample;
        }
        return (double) sum / this.samples.size();
    }
}
