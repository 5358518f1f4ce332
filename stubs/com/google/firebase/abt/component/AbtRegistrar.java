/*
 * Stand-in for Firebase A/B Testing's AbtRegistrar (firebase-abt is not served by the registry).
 * There are no experiments here: the component only holds the app context.
 */
package com.google.firebase.abt.component;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public class AbtRegistrar {
    public static AbtComponent a(ComponentContainer container) {
        return new AbtComponent(container.get(Context.class));
    }

    public static final class AbtComponent {
        public final Context appContext;

        public AbtComponent(Context appContext) {
            this.appContext = appContext;
        }
    }
}
