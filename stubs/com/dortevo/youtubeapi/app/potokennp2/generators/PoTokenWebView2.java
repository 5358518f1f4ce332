/*
 * Stand-in for the video-service client library's PoTokenWebView2 (com.dortevo.youtubeapi): a
 * variant of the WebView token generator; like PoTokenWebView, it runs the local BotGuard in a
 * JavaScript runtime, since BotGuard and the token servers can't be reached here.
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call.
 */
package com.dortevo.youtubeapi.app.potokennp2.generators;

import com.dortevo.youtubeapi.common.helpers.AppClient;

import kotlin.jvm.functions.Function0;

public final class PoTokenWebView2 extends PoTokenWebView {
    public PoTokenWebView2(String visitorData, Function0<?> onInitDone) {
        super(AppClient.WEB, visitorData, onInitDone);
    }

    /** Keeps the integrity token in the page and reports the generator ready. */
    public static void a(PoTokenWebView2 w, String integrityToken, long expirationSeconds) {
        d(w, integrityToken, expirationSeconds);
    }

    /** Makes the token for identifier (u8Identifier is its Uint8Array expression). */
    public static void b(PoTokenWebView2 w, String identifier, String u8Identifier) {
        w.obtain(identifier, u8Identifier);
    }

    /** Closes the page and reports the end of initialization (after a failure). */
    public static void e(PoTokenWebView2 w) {
        w.closeAndFinish();
    }
}
