/*
 * Stand-in for Firebase Crashlytics' CrashlyticsNativeComponentDeferredProxy (firebase-crashlytics
 * is not served by the registry): keeps the native component once its provider is available.
 */
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class CrashlyticsNativeComponentDeferredProxy {
    private volatile Object availableNativeComponent;

    public static void a(CrashlyticsNativeComponentDeferredProxy proxy, Provider provider) {
        Logger.getLogger().d$1();
        proxy.availableNativeComponent = provider.get();
    }
}
