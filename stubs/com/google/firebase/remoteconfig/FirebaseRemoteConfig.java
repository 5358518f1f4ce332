/*
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config is not served by the
 * registry). Values come from the in-app defaults (setDefaultsAsync) and from a local values file
 * that fetch() reads: its path is the system property "tsyoutube.remote_config", its content either
 * Java properties (key=value lines) or one JSON object of key -> value. No property or no file means
 * an empty fetch, so the defaults alone apply. activate() makes the fetched values the active ones.
 * Config-update listeners hear of a fetch whose values differ from the active ones (as the realtime
 * stream reports a new template), or of a values file that cannot be read.
 */
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.FirebaseRemoteConfigValueImpl;

import org.json.JSONObject;

import java.io.File;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    public static final String VALUES_FILE_PROPERTY = "tsyoutube.remote_config";

    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private static final String TAG = "FirebaseRemoteConfig";
    // Continuations run on the calling thread, so a fetch or activation is done when its call returns.
    private static final Executor DIRECT = Runnable::run;

    private final String namespace;
    private volatile ConfigContainer defaults = new ConfigContainer(new HashMap<>(), 0L);
    private volatile ConfigContainer activated = new ConfigContainer(new HashMap<>(), 0L);
    private volatile ConfigContainer fetched;
    private volatile FirebaseRemoteConfigSettings settings;
    private final Map<String, String> customSignals = new LinkedHashMap<>();
    private final Set<ConfigUpdateListener> updateListeners = new CopyOnWriteArraySet<>();
    private long lastFetchTime;

    FirebaseRemoteConfig(String namespace) {
        this.namespace = namespace;
    }

    public static FirebaseRemoteConfig getInstance() {
        return RemoteConfigComponent.getDefault().get(RemoteConfigComponent.DEFAULT_NAMESPACE);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, Object> e : defaultsMap.entrySet()) {
            Object v = e.getValue();
            values.put(e.getKey(), v instanceof byte[] ? new String((byte[]) v, StandardCharsets.UTF_8) : String.valueOf(v));
        }
        defaults = new ConfigContainer(values, 0L);
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.call(DIRECT, () -> {
            a(this, settings);
            return null;
        });
    }

    /** Stores the settings (the Callable body of setConfigSettingsAsync). */
    public static void a(FirebaseRemoteConfig remoteConfig, FirebaseRemoteConfigSettings settings) {
        remoteConfig.settings = settings;
        Log.d(TAG, "[" + remoteConfig.namespace + "] minimum fetch interval " + settings.getMinimumFetchIntervalInSeconds() + " s");
    }

    public Task<Void> setCustomSignals(CustomSignals signals) {
        synchronized (customSignals) {
            for (Map.Entry<String, String> e : signals.signals.entrySet()) {
                if (e.getValue() == null) customSignals.remove(e.getKey());
                else customSignals.put(e.getKey(), e.getValue());
            }
            Log.d(TAG, "[" + namespace + "] custom signals set: " + customSignals.keySet());
        }
        return Tasks.forResult(null);
    }

    /** Reads the values file into the fetched config; does not activate it. */
    public Task<Void> fetch() {
        ConfigContainer values;
        try {
            values = readValuesFile();
        } catch (Exception e) {
            FirebaseRemoteConfigException error = new FirebaseRemoteConfigException(
                    "Cannot read the remote config values file: " + e.getMessage(), e,
                    FirebaseRemoteConfigException.Code.CONFIG_UPDATE_MESSAGE_INVALID);
            for (ConfigUpdateListener listener : updateListeners) listener.onError(error);
            return Tasks.forException(error);
        }
        fetched = values;
        Set<String> changed = changedKeys(activated.getConfigs(), values.getConfigs());
        if (!changed.isEmpty()) {
            ConfigUpdate update = new ConfigUpdate(changed);
            for (ConfigUpdateListener listener : updateListeners) listener.onUpdate(update);
        }
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(DIRECT, unused -> activate());
    }

    /** Completes with true when fetched values were made active, false when there was nothing new. */
    public Task<Boolean> activate() {
        ConfigContainer pending = fetched;
        return d(this, pending != null ? Tasks.forResult(pending) : Tasks.forResult(null), Tasks.forResult(activated));
    }

    /** Activation step: the fetched container replaces the active one when it is newer. */
    public static Task<Boolean> d(FirebaseRemoteConfig remoteConfig, Task<ConfigContainer> fetchedTask, Task<ConfigContainer> activatedTask) {
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
            return Tasks.forResult(false);
        }
        ConfigContainer fetchedContainer = fetchedTask.getResult();
        ConfigContainer activeContainer = activatedTask.isSuccessful() ? activatedTask.getResult() : null;
        if (activeContainer != null && fetchedContainer.getFetchTime() == activeContainer.getFetchTime()) {
            return Tasks.forResult(false);
        }
        remoteConfig.activated = fetchedContainer;
        return Tasks.forResult(fetchedContainer).continueWith(DIRECT, task -> b(remoteConfig, task));
    }

    /** After the new active config is stored: clears the fetched one; true when storing succeeded. */
    public static Boolean b(FirebaseRemoteConfig remoteConfig, Task<ConfigContainer> putTask) {
        if (!putTask.isSuccessful()) return false;
        remoteConfig.fetched = null;
        Log.d(TAG, "[" + remoteConfig.namespace + "] activated " + putTask.getResult().getConfigs().size() + " values");
        return true;
    }

    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        updateListeners.add(listener);
        return () -> updateListeners.remove(listener);
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public boolean getBoolean(String key) {
        for (ConfigContainer container : new ConfigContainer[]{activated, defaults}) {
            String value = container.getConfigs().get(key);
            if (value == null) continue;
            if (TRUE_REGEX.matcher(value).matches()) return true;
            if (FALSE_REGEX.matcher(value).matches()) return false;
        }
        return false;
    }

    public long getLong(String key) {
        for (ConfigContainer container : new ConfigContainer[]{activated, defaults}) {
            String value = container.getConfigs().get(key);
            if (value == null) continue;
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException ignored) {
                // not a long: try the next source
            }
        }
        return 0L;
    }

    public FirebaseRemoteConfigValueImpl getValue(String key) {
        String value = activated.getConfigs().get(key);
        if (value != null) return new FirebaseRemoteConfigValueImpl(value, VALUE_SOURCE_REMOTE);
        value = defaults.getConfigs().get(key);
        if (value != null) return new FirebaseRemoteConfigValueImpl(value, VALUE_SOURCE_DEFAULT);
        return new FirebaseRemoteConfigValueImpl("", VALUE_SOURCE_STATIC);
    }

    private ConfigContainer readValuesFile() throws Exception {
        Map<String, String> values = new HashMap<>();
        String path = System.getProperty(VALUES_FILE_PROPERTY);
        File file = path == null || path.isEmpty() ? null : new File(path);
        if (file != null && file.isFile()) {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            if (text.trim().startsWith("{")) {
                JSONObject json = new JSONObject(text);
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, String.valueOf(json.get(key)));
                }
            } else {
                Properties properties = new Properties();
                try (Reader reader = new StringReader(text)) {
                    properties.load(reader);
                }
                for (String key : properties.stringPropertyNames()) values.put(key, properties.getProperty(key));
            }
        }
        Log.d(TAG, "[" + namespace + "] fetched " + values.size() + " values from " + (file != null && file.isFile() ? file : "no values file"));
        long now = Math.max(System.currentTimeMillis(), lastFetchTime + 1);
        lastFetchTime = now;
        return new ConfigContainer(values, now);
    }

    private static Set<String> changedKeys(Map<String, String> before, Map<String, String> after) {
        Set<String> keys = new HashSet<>(before.keySet());
        keys.addAll(after.keySet());
        Set<String> changed = new HashSet<>();
        for (String key : keys) {
            if (!Objects.equals(before.get(key), after.get(key))) changed.add(key);
        }
        return changed;
    }
}
