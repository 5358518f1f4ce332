/*
 * Stand-in for Firebase Performance's NetworkRequestMetric (firebase-perf is not served by the
 * registry): one HTTP request, its response code and duration.
 */
package com.google.firebase.perf.v1;

public final class NetworkRequestMetric {
    private final String url;
    private final String method;
    private final int responseCode;
    private final long durationUs;

    public NetworkRequestMetric(String url, String method, int responseCode, long durationUs) {
        this.url = url;
        this.method = method;
        this.responseCode = responseCode;
        this.durationUs = durationUs;
    }

    @Override
    public String toString() {
        return "network " + method + " " + url + " -> " + responseCode + " in " + durationUs + " us";
    }
}
