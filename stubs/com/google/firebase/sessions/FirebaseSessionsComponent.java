/*
 * Stand-in for Firebase Sessions' FirebaseSessionsComponent (firebase-sessions is not served by the
 * registry): holds the app context; its module names the DataStore files sessions use.
 */
package com.google.firebase.sessions;

import android.content.Context;

import java.io.File;

public class FirebaseSessionsComponent {
    public final Context appContext;

    public FirebaseSessionsComponent(Context appContext) {
        this.appContext = appContext;
    }

    public static final class MainModule {
        public static final class Companion {
            /** The session data DataStore file. */
            public static File a(Context appContext) {
                return new File(appContext.getApplicationContext().getFilesDir(), "datastore/aqs/sessionDataStore.data");
            }

            /** The session configs DataStore file. */
            public static File b(Context appContext) {
                return new File(appContext.getApplicationContext().getFilesDir(), "datastore/aqs/sessionConfigsDataStore.data");
            }
        }
    }
}
