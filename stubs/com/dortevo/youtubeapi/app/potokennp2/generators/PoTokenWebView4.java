/*
 * Stand-in for the video-service client library's PoTokenWebView4 (com.dortevo.youtubeapi): a
 * variant of the WebView token generator; like PoTokenWebView, it runs the local BotGuard in a
 * JavaScript runtime, since BotGuard and the token servers can't be reached here.
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call.
 */
package com.dortevo.youtubeapi.app.potokennp2.generators;

import com.dortevo.youtubeapi.common.helpers.AppClient;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PoTokenWebView4 extends PoTokenWebView {
    public PoTokenWebView4(String visitorData, Function0<?> onInitDone) {
        super(AppClient.WEB, visitorData, onInitDone);
    }

    /** Keeps the integrity token in the page and reports the generator ready. */
    public static void b(PoTokenWebView4 w, String integrityToken, long expirationSeconds) {
        d(w, integrityToken, expirationSeconds);
    }

    /** Closes the page and reports the end of initialization (after a failure). */
    public static void c(PoTokenWebView4 w) {
        w.closeAndFinish();
    }

    public static final class Companion {
        /** The generator's onInitDone: opens the latch its maker waits on. */
        public static Object b(CountDownLatch latch) {
            latch.countDown();
            return Unit.INSTANCE;
        }
    }
}
