/*
 * Stand-in for Firebase Crashlytics' StackTraceTrimmingStrategy (firebase-crashlytics is not served
 * by the registry).
 */
package com.google.firebase.crashlytics.internal.stacktrace;

public interface StackTraceTrimmingStrategy {
    StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stacktrace);
}
