/*
 * Stand-in for Firebase Crashlytics' SettingsController (firebase-crashlytics is not served by the
 * registry). There is no settings server here; the callers only pass it along.
 */
package com.google.firebase.crashlytics.internal.settings;

public class SettingsController {
}
