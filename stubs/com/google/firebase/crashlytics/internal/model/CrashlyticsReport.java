/*
 * Stand-in for Firebase Crashlytics' CrashlyticsReport model (firebase-crashlytics is not served by
 * the registry): only its custom attribute, a key and a value.
 */
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {
    public static final class CustomAttribute {
        private final String key;
        private final String value;

        public CustomAttribute(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
