/*
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfigValueImpl (firebase-config is not
 * served by the registry): one value and where it came from (static, default or fetched).
 */
package com.google.firebase.remoteconfig.internal;

import java.util.regex.Pattern;

public class FirebaseRemoteConfigValueImpl {
    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private final String value;
    private final int source;

    public FirebaseRemoteConfigValueImpl(String value, int source) {
        this.value = value;
        this.source = source;
    }

    public String asString() {
        return value;
    }

    /** Throws IllegalArgumentException when the value is not a boolean word. */
    public boolean asBoolean() {
        if (source == 0) return false;
        String trimmed = value.trim();
        if (TRUE_REGEX.matcher(trimmed).matches()) return true;
        if (FALSE_REGEX.matcher(trimmed).matches()) return false;
        throw new IllegalArgumentException("[Value: " + value + "] cannot be interpreted as a boolean.");
    }

    public int getSource() {
        return source;
    }
}
