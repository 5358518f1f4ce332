/*
 * Stand-in for Firebase Performance's PerfSession (firebase-perf is not served by the registry): a
 * random session id.
 */
package com.google.firebase.perf.session;

import java.util.UUID;

public class PerfSession {
    private final String sessionId;

    public PerfSession() {
        this.sessionId = UUID.randomUUID().toString().replace("-", "");
    }

    public String sessionId() {
        return sessionId;
    }
}
