/*
 * Stand-in for the video-service client library's WebViewUtil.kt (com.dortevo.youtubeapi): the
 * helpers that run the token generators' work on the main thread.
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call.
 */
package com.dortevo.youtubeapi.app.potokennp2.misc;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;

public final class WebViewUtilKt {
    private WebViewUtilKt() {
    }

    /** The main-thread part of a synchronous run: runs block, then opens the latch the caller waits on. */
    public static void a(CountDownLatch latch, Function0<?> block) {
        try {
            block.invoke();
        } finally {
            latch.countDown();
        }
    }

    /** The main thread's handler (the lazy "mainHandler"). */
    public static Object b() {
        return new Handler(Looper.getMainLooper());
    }
}
