/*
 * Stand-in for Firebase Sessions' SessionConfigsSerializer (firebase-sessions is not served by the
 * registry): only the default session configs, used when the stored configs are corrupt.
 */
package com.google.firebase.sessions.settings;

public class SessionConfigsSerializer {
    public static SessionConfigs getDefaultValue_2() {
        return new SessionConfigs(null, null, null);
    }

    /** Sessions settings; null means "not set", so the built-in defaults apply. */
    public static final class SessionConfigs {
        public final Boolean sessionsEnabled;
        public final Double sessionSamplingRate;
        public final Integer sessionTimeoutSeconds;

        public SessionConfigs(Boolean sessionsEnabled, Double sessionSamplingRate, Integer sessionTimeoutSeconds) {
            this.sessionsEnabled = sessionsEnabled;
            this.sessionSamplingRate = sessionSamplingRate;
            this.sessionTimeoutSeconds = sessionTimeoutSeconds;
        }
    }
}
