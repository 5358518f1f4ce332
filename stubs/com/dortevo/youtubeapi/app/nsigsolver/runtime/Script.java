/*
 * Stand-in for the video-service client library's Script (com.dortevo.youtubeapi): one script of
 * the JavaScript challenge solver (its "lib" or "core" part), with its version and a hash of its
 * code.
 * The one-letter static is the library's lambda bridge that the app's kind-switch class calls.
 */
package com.dortevo.youtubeapi.app.nsigsolver.runtime;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Script {
    private final String type;
    private final String version;
    private final String code;

    public Script(String type, String version, String code) {
        this.type = type;
        this.version = version;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /** The SHA-256 of the code, in hex. */
    public String getHash() {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(code.getBytes(StandardCharsets.UTF_8))) {
                sb.append(a(b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return "<Script " + type + " v" + version + " size=" + code.length() + " hash=" + getHash().substring(0, 7) + "...>";
    }

    /** One byte of the hash as two hex digits. */
    public static CharSequence a(byte b) {
        return String.format("%02x", b);
    }
}
