/*
 * Stand-in for the Google Analytics for Firebase measurement core (play-services-measurement is not
 * served by the registry; "zzfb" is the name the callers use): events and user properties are
 * written to android.util.Log under the tag "FA", user properties and conditional user properties
 * are kept in memory, and event listeners hear of each event.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class zzfb {
    private static final String TAG = "FA";
    private static final zzfb INSTANCE = new zzfb();

    private final Map<String, Object> userProperties = new LinkedHashMap<>();
    private final List<Bundle> conditionalUserProperties = new ArrayList<>();
    private final List<AppMeasurementSdk.OnEventListener> listeners = new CopyOnWriteArrayList<>();

    /** The measurement core shared by the app. */
    public static zzfb zza() {
        return INSTANCE;
    }

    /** Logs an event. */
    public void zzi(String origin, String name, Bundle params) {
        Log.i(TAG, "Logging event (" + origin + "): " + name + ", " + params);
        long now = System.currentTimeMillis();
        for (AppMeasurementSdk.OnEventListener listener : listeners) {
            listener.onEvent(origin, name, params, now);
        }
    }

    /** Sets a user property; a null value clears it. */
    public synchronized void zzk(String origin, String name, Object value, boolean setTimestamp) {
        if (value == null) userProperties.remove(name);
        else userProperties.put(name, value);
        Log.i(TAG, "Setting user property (" + origin + "): " + name + " = " + value);
    }

    /** The user properties; names starting with "_" are internal. */
    public synchronized Map<String, Object> zzC(String origin, String namePrefix, boolean includeInternal) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : userProperties.entrySet()) {
            if (!includeInternal && e.getKey().startsWith("_")) continue;
            if (namePrefix != null && !e.getKey().startsWith(namePrefix)) continue;
            result.put(e.getKey(), e.getValue());
        }
        return result;
    }

    /** Sets a conditional user property (a bundle with at least "origin" and "name"). */
    public synchronized void zzl(Bundle conditionalUserProperty) {
        conditionalUserProperties.add(new Bundle(conditionalUserProperty));
        Log.i(TAG, "Setting conditional user property: " + conditionalUserProperty.getString("name"));
    }

    /** Clears the conditional user properties of this name. */
    public synchronized void zzm(String name, String expiredEventName, Bundle expiredEventParams) {
        for (Iterator<Bundle> it = conditionalUserProperties.iterator(); it.hasNext(); ) {
            if (name.equals(it.next().getString("name"))) it.remove();
        }
        Log.i(TAG, "Clearing conditional user property: " + name);
    }

    /** The conditional user properties of an origin whose names start with the prefix. */
    public synchronized List<Bundle> zzn(String origin, String namePrefix) {
        List<Bundle> result = new ArrayList<>();
        for (Bundle property : conditionalUserProperties) {
            String name = property.getString("name", "");
            if (origin.equals(property.getString("origin")) && (namePrefix == null || name.startsWith(namePrefix))) {
                result.add(new Bundle(property));
            }
        }
        return result;
    }

    /** The most user properties an origin may set. */
    public int zzF(String origin) {
        return 25;
    }

    public void zzf(AppMeasurementSdk.OnEventListener listener) {
        listeners.add(listener);
    }
}
