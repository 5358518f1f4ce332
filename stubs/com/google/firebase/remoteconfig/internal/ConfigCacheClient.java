/*
 * Stand-in for Firebase Remote Config's ConfigCacheClient (firebase-config is not served by the
 * registry): a config container kept in memory in front of its storage file.
 */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class ConfigCacheClient {
    private final ConfigStorageClient storageClient;
    private Task<ConfigContainer> cachedContainerTask;

    public ConfigCacheClient(ConfigStorageClient storageClient) {
        this.storageClient = storageClient;
    }

    /** After a write: the written container becomes the one kept in memory. */
    public static Task<ConfigContainer> a(ConfigCacheClient client, ConfigContainer container) {
        synchronized (client) {
            client.cachedContainerTask = Tasks.forResult(container);
        }
        return client.cachedContainerTask;
    }

    /** Writes the container to storage. */
    public static Void b(ConfigCacheClient client, ConfigContainer container) throws IOException {
        return client.storageClient.write(container);
    }
}
