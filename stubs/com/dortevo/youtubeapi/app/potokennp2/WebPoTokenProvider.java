/*
 * Stand-in for the video-service client library's WebPoTokenProvider (com.dortevo.youtubeapi): the
 * keeper of the web client's token generator. Only the members the app calls are here: whether
 * this device has the WebView the generators need, and closing a generator.
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call.
 */
package com.dortevo.youtubeapi.app.potokennp2;

import android.webkit.CookieManager;

import com.dortevo.youtubeapi.app.potokennp2.core.PoTokenGenerator;

import kotlin.Unit;

public final class WebPoTokenProvider {
    private WebPoTokenProvider() {
    }

    /** Whether this device has a working WebView (the lazy "webViewSupported"). */
    public static Object a() {
        try {
            CookieManager.getInstance();
            return true;
        } catch (RuntimeException | LinkageError e) {
            return false;
        }
    }

    /** Closes generator (the main-thread part of releasing it). */
    public static Object b(PoTokenGenerator generator) {
        generator.close();
        return Unit.INSTANCE;
    }
}
