package app.core;

import kotlin.jvm.functions.Function1;

/** Reads one Remote Config string through the given getter, trimmed; a missing value reads as "". */
public final class RemoteConfigReader {
    private RemoteConfigReader() {
    }

    public static String read(Function1<? super String, String> reader, String key) {
        String value = reader.invoke(key);
        return value == null ? "" : value.trim();
    }
}
