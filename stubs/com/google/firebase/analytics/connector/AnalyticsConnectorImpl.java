/*
 * Stand-in for the measurement SDK's AnalyticsConnectorImpl (play-services-measurement-api is not
 * served by the registry): the AnalyticsConnector that Firebase libraries use, over the measurement
 * stand-in.
 */
package com.google.firebase.analytics.connector;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzfb;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AnalyticsConnectorImpl implements AnalyticsConnector {
    private final zzfb core;

    public AnalyticsConnectorImpl(zzfb core) {
        this.core = core;
    }

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        core.zzi(origin, name, params);
    }

    @Override
    public void setUserProperty(String origin, String name, Object value) {
        core.zzk(origin, name, value, true);
    }

    @Override
    public Map<String, Object> getUserProperties(boolean includeInternal) {
        return core.zzC(null, null, includeInternal);
    }

    @Override
    public int getMaxUserProperties(String origin) {
        return core.zzF(origin);
    }

    @Override
    public void setConditionalUserProperty(ConditionalUserProperty property) {
        Bundle bundle = new Bundle();
        bundle.putString("origin", property.origin);
        bundle.putString("name", property.name);
        bundle.putString("value", String.valueOf(property.value));
        bundle.putLong("creation_timestamp", property.creationTimestamp);
        core.zzl(bundle);
    }

    @Override
    public void clearConditionalUserProperty(String name, String clearEventName, Bundle clearEventParams) {
        core.zzm(name, clearEventName, clearEventParams);
    }

    @Override
    public List<ConditionalUserProperty> getConditionalUserProperties(String origin, String namePrefix) {
        List<ConditionalUserProperty> result = new ArrayList<>();
        for (Bundle bundle : core.zzn(origin, namePrefix)) {
            ConditionalUserProperty property = new ConditionalUserProperty();
            property.origin = bundle.getString("origin");
            property.name = bundle.getString("name");
            property.value = bundle.getString("value");
            property.creationTimestamp = bundle.getLong("creation_timestamp");
            result.add(property);
        }
        return result;
    }

    /** The listener hears of the origin's events whose names were registered (id 2, name and params). */
    @Override
    public AnalyticsConnectorHandle registerAnalyticsConnectorListener(String origin, AnalyticsConnectorListener listener) {
        Set<String> eventNames = new HashSet<>();
        boolean[] registered = {true};
        core.zzf((eventOrigin, name, params, timestamp) -> {
            synchronized (eventNames) {
                if (!registered[0] || !origin.equals(eventOrigin) || !eventNames.contains(name)) return;
            }
            Bundle extras = new Bundle();
            extras.putString("events", name);
            extras.putBundle("params", params);
            listener.onMessageTriggered(2, extras);
        });
        return new AnalyticsConnectorHandle() {
            @Override
            public void registerEventNames(Set<String> names) {
                synchronized (eventNames) {
                    eventNames.addAll(names);
                }
            }

            @Override
            public void unregister() {
                synchronized (eventNames) {
                    registered[0] = false;
                }
            }

            @Override
            public void unregisterEventNames() {
                synchronized (eventNames) {
                    eventNames.clear();
                }
            }
        };
    }
}
