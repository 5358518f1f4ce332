/*
 * Stand-in for Firebase Performance's SessionManager (firebase-perf is not served by the registry):
 * when the app context is set, logs the session's first gauges.
 */
package com.google.firebase.perf.session;

import android.content.Context;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private volatile Context appContext;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public static void a(SessionManager manager, Context appContext, PerfSession session) {
        manager.appContext = appContext;
        GaugeManager.d(GaugeManager.getInstance(), session.sessionId(), ApplicationProcessState.FOREGROUND);
    }
}
