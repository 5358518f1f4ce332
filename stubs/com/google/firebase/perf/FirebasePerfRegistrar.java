/*
 * Stand-in for Firebase Performance's FirebasePerfRegistrar (firebase-perf is not served by the
 * registry): its component factories hand out the perf transport and the app-start trace.
 */
package com.google.firebase.perf;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.transport.TransportManager;

public class FirebasePerfRegistrar {
    public static TransportManager a(ComponentContainer container) {
        return TransportManager.getInstance();
    }

    /** The early component: starts the app-start trace. */
    public static AppStartTrace b(Qualified uiExecutor, ComponentContainer container) {
        return AppStartTrace.getInstance();
    }
}
