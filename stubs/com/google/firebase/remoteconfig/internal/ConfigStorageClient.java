/*
 * Stand-in for Firebase Remote Config's ConfigStorageClient (firebase-config is not served by the
 * registry): reads and writes one config container as a JSON file.
 */
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ConfigStorageClient {
    private final File file;

    public ConfigStorageClient(File file) {
        this.file = file;
    }

    /** The stored container, or null when nothing was stored yet. */
    public ConfigContainer read() throws IOException, JSONException {
        if (!file.isFile()) return null;
        JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        JSONObject configs = json.getJSONObject("configs_key");
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> keys = configs.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, configs.getString(key));
        }
        return new ConfigContainer(values, json.getLong("fetch_time_key"));
    }

    public Void write(ConfigContainer container) throws IOException {
        try {
            JSONObject json = new JSONObject();
            json.put("configs_key", new JSONObject(container.getConfigs()));
            json.put("fetch_time_key", container.getFetchTime());
            Files.write(file.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        return null;
    }
}
