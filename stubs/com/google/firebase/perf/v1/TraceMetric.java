/*
 * Stand-in for Firebase Performance's TraceMetric (firebase-perf is not served by the registry): a
 * named trace, its start time and duration.
 */
package com.google.firebase.perf.v1;

public final class TraceMetric {
    private final String name;
    private final long clientStartTimeUs;
    private final long durationUs;

    private TraceMetric(Builder builder) {
        this.name = builder.name;
        this.clientStartTimeUs = builder.clientStartTimeUs;
        this.durationUs = builder.durationUs;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "trace " + name + " started at " + clientStartTimeUs + " us, lasted " + durationUs + " us";
    }

    public static final class Builder {
        private String name = "";
        private long clientStartTimeUs;
        private long durationUs;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setClientStartTimeUs(long clientStartTimeUs) {
            this.clientStartTimeUs = clientStartTimeUs;
            return this;
        }

        public Builder setDurationUs(long durationUs) {
            this.durationUs = durationUs;
            return this;
        }

        public TraceMetric build() {
            return new TraceMetric(this);
        }
    }
}
