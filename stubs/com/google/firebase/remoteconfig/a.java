/*
 * Stand-in for Firebase Remote Config's listener that passes a value read to Personalization
 * (firebase-config is not served by the registry; "a" is the name the callers use).
 */
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.Personalization;

public final class a {
    public final Personalization a;

    public a(Personalization personalization) {
        this.a = personalization;
    }
}
