/*
 * Stand-in for the video-service client library's JavaScriptUtil.kt (com.dortevo.youtubeapi):
 * moving bytes between Java strings, JavaScript Uint8Arrays and the base64 form of tokens. It also
 * holds LOCAL_BOTGUARD, the stand-in for BotGuard, the program that the token server sends and
 * that can't be had here: its answers (the BotGuard response, the integrity token, the tokens) are
 * hashes of its inputs (the challenge, the request key, the identifier).
 */
package com.dortevo.youtubeapi.app.potokennp2.misc;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class JavaScriptUtilKt {
    /**
     * runBotGuard(challenge) gives the BotGuard response for challenge.program, generateIT(requestKey,
     * botguardResponse) the integrity token, and obtainPoToken(integrityToken, identifier) a token,
     * each from a 32-bit FNV-1a hash of its inputs.
     */
    public static final String LOCAL_BOTGUARD = ""
            + "function fnv(h, b) { h ^= b & 255; return ((h << 24) + h * 403) >>> 0; }\n"
            + "function fnvBytes(h, bytes) { for (var i = 0; i < bytes.length; i++) h = fnv(h, bytes[i]); return h; }\n"
            + "function textBytes(s) { var out = []; for (var i = 0; i < s.length; i++) { var c = s.charCodeAt(i); out.push(c & 255, c >> 8); } return out; }\n"
            + "function stretch(h, n) { var out = new Uint8Array(n); for (var i = 0; i < n; i++) { h = fnv(fnv(h, i), h >>> 8); out[i] = h >>> 24; } return out; }\n"
            + "function hex(u8) { var s = ''; for (var i = 0; i < u8.length; i++) s += (u8[i] < 16 ? '0' : '') + u8[i].toString(16); return s; }\n"
            + "function u8String(u8) { return Array.prototype.join.call(u8, ','); }\n"
            + "function runBotGuard(challenge) { return hex(stretch(fnvBytes(2166136261, textBytes(challenge.program)), 16)); }\n"
            + "function generateIT(requestKey, botguardResponse) { return stretch(fnvBytes(fnvBytes(2166136261, textBytes(requestKey)), textBytes(botguardResponse)), 32); }\n"
            + "function obtainPoToken(integrityToken, identifier) { return stretch(fnvBytes(fnvBytes(2166136261, integrityToken), identifier), 32); }\n";

    private JavaScriptUtilKt() {
    }

    /** identifier's UTF-8 bytes as a JavaScript Uint8Array expression. */
    public static String stringToU8(String identifier) {
        StringBuilder sb = new StringBuilder("new Uint8Array([");
        byte[] bytes = identifier.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            if (i != 0) {
                sb.append(',');
            }
            sb.append(a(bytes[i]));
        }
        return sb.append("])").toString();
    }

    /** A token given as comma-separated byte values ("97,98,99") in the URL-safe base64 of tokens. */
    public static String u8ToBase64(String poTokenU8) {
        String[] parts = poTokenU8.split(",");
        byte[] bytes = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            bytes[i] = (byte) Integer.parseInt(parts[i].trim());
        }
        return Base64.getUrlEncoder().encodeToString(bytes);
    }

    /** One byte as its unsigned value, the form a Uint8Array lists it in. */
    public static CharSequence a(byte b) {
        return String.valueOf(b & 0xff);
    }
}
