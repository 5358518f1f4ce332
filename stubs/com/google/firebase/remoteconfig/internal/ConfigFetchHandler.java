/*
 * Stand-in for Firebase Remote Config's ConfigFetchHandler (firebase-config is not served by the
 * registry): only its FetchResponse, the result of one fetch.
 */
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public static class FetchResponse {
        private final ConfigContainer fetchedConfigs;

        public FetchResponse(ConfigContainer fetchedConfigs) {
            this.fetchedConfigs = fetchedConfigs;
        }

        public ConfigContainer getFetchedConfigs() {
            return fetchedConfigs;
        }
    }
}
