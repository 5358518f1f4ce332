/*
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfigException (firebase-config is not
 * served by the registry). The stand-in fails only on a values file it cannot read.
 */
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    private final Code code;

    public FirebaseRemoteConfigException(String message, Throwable cause, Code code) {
        super(message, cause);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }

    public enum Code {
        CONFIG_UPDATE_MESSAGE_INVALID
    }
}
