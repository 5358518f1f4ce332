/*
 * Stand-in for Firebase Remote Config's CustomSignals (firebase-config is not served by the
 * registry): the key/value signals the app sends along with a fetch.
 */
package com.google.firebase.remoteconfig;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomSignals {
    final Map<String, String> signals;

    private CustomSignals(Builder builder) {
        this.signals = builder.signals;
    }

    public static class Builder {
        private final Map<String, String> signals = new LinkedHashMap<>();

        public Builder put(String key, String value) {
            signals.put(key, value);
            return this;
        }

        public CustomSignals build() {
            return new CustomSignals(this);
        }
    }
}
