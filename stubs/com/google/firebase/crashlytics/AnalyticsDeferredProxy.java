/*
 * Stand-in for Firebase Crashlytics' AnalyticsDeferredProxy (firebase-crashlytics is not served by
 * the registry): passes Crashlytics events on to an analytics event logger and keeps the breadcrumb
 * handlers that registered.
 */
package com.google.firebase.crashlytics;

import android.os.Bundle;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.common.b;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AnalyticsDeferredProxy {
    private final AnalyticsEventLogger eventLogger;
    private final List<b> breadcrumbHandlers = new CopyOnWriteArrayList<>();

    public AnalyticsDeferredProxy(AnalyticsEventLogger eventLogger) {
        this.eventLogger = eventLogger;
    }

    /** Logs one Crashlytics event through the analytics event logger. */
    public static void b(AnalyticsDeferredProxy proxy, Bundle params) {
        proxy.eventLogger.logEvent(params);
    }

    /** Registers a breadcrumb handler. */
    public static void c(AnalyticsDeferredProxy proxy, b handler) {
        proxy.breadcrumbHandlers.add(handler);
    }
}
