/*
 * Stand-in for Firebase Sessions' ProcessDataManagerImpl (firebase-sessions is not served by the
 * registry): knows this process's name.
 */
package com.google.firebase.sessions;

import android.content.Context;

public class ProcessDataManagerImpl {
    private final Context appContext;

    public ProcessDataManagerImpl(Context appContext) {
        this.appContext = appContext;
    }

    /** This process's name. */
    public static String a(ProcessDataManagerImpl manager) {
        return manager.appContext.getApplicationInfo().processName;
    }
}
