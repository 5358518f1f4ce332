/*
 * Stand-in for Firebase Sessions' SessionDataSerializer (firebase-sessions is not served by the
 * registry): only the default session data, used when the stored data is corrupt.
 */
package com.google.firebase.sessions;

public class SessionDataSerializer {
    public SessionData getDefaultValue() {
        return new SessionData(null, null);
    }

    /** The current session's id and when the app went to the background; null when unknown. */
    public static final class SessionData {
        public final String sessionId;
        public final Long backgroundTimeMs;

        public SessionData(String sessionId, Long backgroundTimeMs) {
            this.sessionId = sessionId;
            this.backgroundTimeMs = backgroundTimeMs;
        }
    }
}
