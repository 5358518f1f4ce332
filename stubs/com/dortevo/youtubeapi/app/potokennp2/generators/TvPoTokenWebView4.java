/*
 * Stand-in for the video-service client library's TvPoTokenWebView4 (com.dortevo.youtubeapi): the
 * TV (living room) client's token generator; like PoTokenWebView, it runs the local BotGuard in a
 * JavaScript runtime, since BotGuard and the token servers can't be reached here. Its challenge is
 * made for the TV client, so its tokens differ from the web ones for the same visitor.
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call.
 */
package com.dortevo.youtubeapi.app.potokennp2.generators;

import com.dortevo.youtubeapi.common.helpers.AppClient;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TvPoTokenWebView4 extends PoTokenWebView {
    public TvPoTokenWebView4(String visitorData, Function0<?> onInitDone) {
        super(AppClient.TV, visitorData, onInitDone);
    }

    /** Makes the token for identifier (u8Identifier is its Uint8Array expression). */
    public static void a(TvPoTokenWebView4 w, String identifier, String u8Identifier) {
        w.obtain(identifier, u8Identifier);
    }

    /** Closes the page and reports the end of initialization (after a failure). */
    public static void e(TvPoTokenWebView4 w) {
        w.closeAndFinish();
    }

    public static final class Companion {
        /** The generator's onInitDone: opens the latch its maker waits on. */
        public static Object a(CountDownLatch latch) {
            latch.countDown();
            return Unit.INSTANCE;
        }
    }
}
