/*
 * Stand-in for the video-service client library's PoTokenWebView3 (com.dortevo.youtubeapi): a
 * variant of the WebView token generator; like PoTokenWebView, it runs the local BotGuard in a
 * JavaScript runtime, since BotGuard and the token servers can't be reached here.
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call.
 */
package com.dortevo.youtubeapi.app.potokennp2.generators;

import com.dortevo.youtubeapi.common.helpers.AppClient;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PoTokenWebView3 extends PoTokenWebView {
    public PoTokenWebView3(String visitorData, Function0<?> onInitDone) {
        super(AppClient.WEB, visitorData, onInitDone);
    }

    /** Runs BotGuard on challengeData and makes the integrity token from its response. */
    public static void c(PoTokenWebView3 w, String challengeData) {
        PoTokenWebView.c(w, challengeData);
    }

    public static final class Companion {
        /** The generator's onInitDone: opens the latch its maker waits on. */
        public static Object a(CountDownLatch latch) {
            latch.countDown();
            return Unit.INSTANCE;
        }
    }
}
