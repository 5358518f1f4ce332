/*
 * Stand-in for Firebase Sessions' FirebaseSessionsRegistrar (firebase-sessions is not served by the
 * registry): its component factories.
 */
package com.google.firebase.sessions;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public class FirebaseSessionsRegistrar {
    /** The sessions entry point, taken from the sessions component. */
    public static FirebaseSessionsComponent a(ComponentContainer container) {
        return container.get(FirebaseSessionsComponent.class);
    }

    /** The sessions component, built on the app context. */
    public static FirebaseSessionsComponent b(ComponentContainer container) {
        return new FirebaseSessionsComponent(container.get(Context.class));
    }
}
