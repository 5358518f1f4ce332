/*
 * Stand-in for Firebase Crashlytics' SessionReportingCoordinator (firebase-crashlytics is not served
 * by the registry). The callers only name the type; reports are not sent anywhere here.
 */
package com.google.firebase.crashlytics.internal.common;

public class SessionReportingCoordinator {
}
