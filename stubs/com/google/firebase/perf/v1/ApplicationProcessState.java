/*
 * Stand-in for Firebase Performance's ApplicationProcessState (firebase-perf is not served by the
 * registry).
 */
package com.google.firebase.perf.v1;

public enum ApplicationProcessState {
    APPLICATION_PROCESS_STATE_UNKNOWN,
    FOREGROUND,
    BACKGROUND,
    FOREGROUND_BACKGROUND
}
