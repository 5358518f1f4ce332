/*
 * Stand-in for Firebase Remote Config's RemoteConfigRegistrar (firebase-config is not served by the
 * registry): its component factory hands out the shared RemoteConfigComponent.
 */
package com.google.firebase.remoteconfig;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public class RemoteConfigRegistrar {
    public static RemoteConfigComponent a(Qualified blockingExecutor, ComponentContainer container) {
        return RemoteConfigComponent.getDefault();
    }
}
