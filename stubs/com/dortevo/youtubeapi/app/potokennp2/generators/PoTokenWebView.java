/*
 * Stand-in for the video-service client library's PoTokenWebView (com.dortevo.youtubeapi): the
 * proof-of-origin token generator that runs Google's BotGuard in a hidden WebView and trades its
 * answer for an integrity token at the token servers. Neither BotGuard nor those servers can be
 * reached here: the page is a JavaScript runtime (V8Wrapper) running JavaScriptUtilKt's local
 * BotGuard, so each token is computed from the client, the visitor data and the identifier (a
 * video id or the visitor data) alone. PoTokenWebView2, 3, 4 and TvPoTokenWebView4 are its variants.
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call.
 */
package com.dortevo.youtubeapi.app.potokennp2.generators;

import android.content.Context;

import com.dortevo.youtubeapi.app.potokennp2.core.PoTokenGenerator;
import com.dortevo.youtubeapi.app.potokennp2.misc.JavaScriptUtilKt;
import com.dortevo.youtubeapi.app.potokennp2.misc.V8Wrapper;
import com.dortevo.youtubeapi.common.helpers.AppClient;
import com.dortevo.youtubeapi.service.internal.MediaServiceData;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public class PoTokenWebView implements PoTokenGenerator {
    /** How long an integrity token lasts, in seconds. */
    static final long TOKEN_LIFETIME_S = 6 * 60 * 60;

    final V8Wrapper page = new V8Wrapper();
    private final AppClient client;
    private final Function0<?> onInitDone;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private long expirationMs = -1;
    Throwable initError;

    /** Loads the page and runs BotGuard on the challenge made for visitorData; onInitDone is called when ready or failed. */
    public PoTokenWebView(AppClient client, String visitorData, Function0<?> onInitDone) {
        this.client = client;
        this.onInitDone = onInitDone;
        page.executeVoidScript(JavaScriptUtilKt.LOCAL_BOTGUARD);
        c(this, "{program: " + JSONObject.quote(client.getClientName() + ":" + visitorData) + "}");
    }

    /** Makes the web generator for this install's visitor data into potWv, or the failure into initError; then opens latch. */
    public static void b(Ref.ObjectRef potWv, Context context, Ref.ObjectRef initError, CountDownLatch latch) {
        try {
            potWv.element = new PoTokenWebView(AppClient.WEB, MediaServiceData.instance().getVisitorData(), () -> {
                latch.countDown();
                return Unit.INSTANCE;
            });
        } catch (RuntimeException | LinkageError e) {
            initError.element = e;
            latch.countDown();
        }
    }

    /** Runs BotGuard on challengeData, then makes the integrity token from its response. */
    public static void c(PoTokenWebView w, String challengeData) {
        try {
            String response = w.page.executeStringScript("runBotGuard(" + challengeData + ")");
            String integrityToken = w.page.executeStringScript("u8String(generateIT("
                    + JSONObject.quote(w.client.getClientName()) + ", " + JSONObject.quote(response) + "))");
            d(w, "new Uint8Array([" + integrityToken + "])", TOKEN_LIFETIME_S);
        } catch (RuntimeException e) {
            w.fail(e);
        }
    }

    /** Keeps integrityToken in the page; tokens are made until ten minutes before it runs out. */
    public static void d(PoTokenWebView w, String integrityToken, long expirationSeconds) {
        w.page.executeVoidScript("integrityToken = " + integrityToken + ";");
        w.expirationMs = System.currentTimeMillis() + (expirationSeconds - 600) * 1000;
        w.onInitDone.invoke();
    }

    @Override
    public String generatePoToken(String identifier) {
        obtain(identifier, JavaScriptUtilKt.stringToU8(identifier));
        if (initError != null) {
            throw new IllegalStateException("PoToken generator failed: " + initError.getMessage(), initError);
        }
        return tokens.remove(identifier);
    }

    /** Runs the page's obtainPoToken for identifier (given as a Uint8Array expression). */
    void obtain(String identifier, String u8Identifier) {
        try {
            String u8 = page.executeStringScript("u8String(obtainPoToken(integrityToken, " + u8Identifier + "))");
            tokens.put(identifier, JavaScriptUtilKt.u8ToBase64(u8));
        } catch (RuntimeException e) {
            fail(e);
        }
    }

    @Override
    public boolean isExpired() {
        return System.currentTimeMillis() > expirationMs;
    }

    @Override
    public void close() {
        page.shutdownRuntime();
    }

    /** Closes the page and reports the end of initialization (after a failure). */
    void closeAndFinish() {
        close();
        onInitDone.invoke();
    }

    private void fail(Throwable error) {
        initError = error;
        tokens.clear();
        closeAndFinish();
    }
}
