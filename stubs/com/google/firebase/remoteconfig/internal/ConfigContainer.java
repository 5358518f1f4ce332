/*
 * Stand-in for Firebase Remote Config's ConfigContainer (firebase-config is not served by the
 * registry): one set of config values and the time they were fetched.
 */
package com.google.firebase.remoteconfig.internal;

import java.util.Collections;
import java.util.Map;

public class ConfigContainer {
    private final Map<String, String> configs;
    private final long fetchTime;

    public ConfigContainer(Map<String, String> configs, long fetchTime) {
        this.configs = Collections.unmodifiableMap(configs);
        this.fetchTime = fetchTime;
    }

    public Map<String, String> getConfigs() {
        return configs;
    }

    public long getFetchTime() {
        return fetchTime;
    }
}
