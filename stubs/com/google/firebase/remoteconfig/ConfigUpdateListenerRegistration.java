/*
 * Stand-in for Firebase Remote Config's ConfigUpdateListenerRegistration (firebase-config is not
 * served by the registry): removes a listener added with addOnConfigUpdateListener.
 */
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
