/*
 * Stand-in for Firebase Crashlytics' CrashlyticsReportPersistence (firebase-crashlytics is not
 * served by the registry): only its file order, latest session id first.
 */
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public class CrashlyticsReportPersistence {
    public static int a(File first, File second) {
        return second.getName().compareTo(first.getName());
    }
}
