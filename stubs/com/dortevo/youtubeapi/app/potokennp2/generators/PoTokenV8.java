/*
 * Stand-in for the video-service client library's PoTokenV8 (com.dortevo.youtubeapi): the token
 * generator that runs BotGuard in a bare V8 runtime (J2V8) instead of a WebView, with Java-side
 * timers and callbacks. BotGuard and the token servers can't be reached here: the runtime
 * (V8Wrapper: J2V8, or Rhino where its native library does not load) runs JavaScriptUtilKt's
 * local BotGuard, so each token is computed from the visitor data and the identifier alone.
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call.
 */
package com.dortevo.youtubeapi.app.potokennp2.generators;

import com.dortevo.youtubeapi.app.potokennp2.core.PoTokenGenerator;
import com.dortevo.youtubeapi.app.potokennp2.misc.JavaScriptUtilKt;
import com.dortevo.youtubeapi.app.potokennp2.misc.V8Wrapper;
import com.dortevo.youtubeapi.common.helpers.AppClient;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class PoTokenV8 implements PoTokenGenerator {
    /** setInterval/clearInterval for the runtime, which has no timers of its own. */
    private static final String TIMERS = ""
            + "var __intervals = {}, __lastInterval = 0;\n"
            + "function setInterval(fn, delay) { var id = ++__lastInterval; __intervals[id] = fn; __nativeSetInterval(id, delay); return id; }\n"
            + "function clearInterval(id) { delete __intervals[id]; __nativeClearInterval(id); }\n"
            + "function __runInterval(id) { if (__intervals[id]) __intervals[id](); }\n";
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "PoTokenV8-timer");
        t.setDaemon(true);
        return t;
    });

    private final V8Wrapper v8Wrapper = new V8Wrapper();
    private final Function0<?> onInitDone;
    private final Map<String, Function1<String, ?>> poTokenEmitters = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Integer, ScheduledFuture<?>> intervals = new ConcurrentHashMap<>();
    private long expirationMs = -1;
    public Throwable initError;

    /** Loads the runtime and runs BotGuard on the challenge made for visitorData; onInitDone is called when ready or failed. */
    public PoTokenV8(String visitorData, Function0<?> onInitDone) {
        this.onInitDone = onInitDone;
        v8Wrapper.registerJavaMethod((receiver, args) -> {
            int id = args.getInteger(0);
            long delay = Math.max(1, args.getInteger(1));
            intervals.put(id, TIMER.scheduleWithFixedDelay(() -> f(this, id), delay, delay, TimeUnit.MILLISECONDS));
        }, "__nativeSetInterval");
        v8Wrapper.registerJavaMethod((receiver, args) -> c(intervals, receiver, args), "__nativeClearInterval");
        v8Wrapper.registerJavaMethod((receiver, args) -> a(this, receiver, args), "onRunBotguardResult");
        v8Wrapper.registerJavaMethod((receiver, args) -> e(this, receiver, args), "onObtainPoTokenResult");
        try {
            v8Wrapper.executeVoidScript(TIMERS + JavaScriptUtilKt.LOCAL_BOTGUARD);
            v8Wrapper.executeVoidScript("onRunBotguardResult(runBotGuard({program: "
                    + JSONObject.quote(AppClient.WEB.getClientName() + ":" + visitorData) + "}));");
        } catch (RuntimeException e) {
            onInitializationError(e);
        }
    }

    /** onRunBotguardResult(botguardResponse): makes the integrity token from BotGuard's response. */
    public static void a(PoTokenV8 v8, V8Object receiver, V8Array args) {
        String botguardResponse = args.getString(0);
        v8.v8Wrapper.executeVoidScript("integrityToken = generateIT("
                + JSONObject.quote(AppClient.WEB.getClientName()) + ", " + JSONObject.quote(botguardResponse) + ");");
        v8.expirationMs = System.currentTimeMillis() + (PoTokenWebView.TOKEN_LIFETIME_S - 600) * 1000;
        v8.onInitDone.invoke();
    }

    /** __nativeClearInterval(id): stops the interval's timer. */
    public static void c(ConcurrentHashMap intervals, V8Object receiver, V8Array args) {
        ScheduledFuture<?> future = (ScheduledFuture<?>) intervals.remove(args.getInteger(0));
        if (future != null) {
            future.cancel(false);
        }
    }

    /** The token emitter of generatePoToken: keeps the token in pot. */
    public static Object d(Ref.ObjectRef pot, String poToken) {
        pot.element = poToken;
        return Unit.INSTANCE;
    }

    /** onObtainPoTokenResult(identifier, poTokenU8): hands the token to the identifier's emitter. */
    public static void e(PoTokenV8 v8, V8Object receiver, V8Array args) {
        Function1<String, ?> emitter = v8.poTokenEmitters.remove(args.getString(0));
        if (emitter != null) {
            emitter.invoke(JavaScriptUtilKt.u8ToBase64(args.getString(1)));
        }
    }

    /** One tick of interval id: runs its script function. */
    public static void f(PoTokenV8 v8, int id) {
        v8.v8Wrapper.executeVoidScript("__runInterval(" + id + ");");
    }

    @Override
    public String generatePoToken(String identifier) {
        Ref.ObjectRef<String> pot = new Ref.ObjectRef<>();
        poTokenEmitters.put(identifier, token -> d(pot, token));
        v8Wrapper.executeVoidScript("onObtainPoTokenResult(" + JSONObject.quote(identifier)
                + ", u8String(obtainPoToken(integrityToken, " + JavaScriptUtilKt.stringToU8(identifier) + ")));");
        if (initError != null) {
            throw new IllegalStateException("PoToken generator failed: " + initError.getMessage(), initError);
        }
        return pot.element;
    }

    @Override
    public boolean isExpired() {
        return System.currentTimeMillis() > expirationMs;
    }

    @Override
    public void close() {
        for (ScheduledFuture<?> future : intervals.values()) {
            future.cancel(false);
        }
        intervals.clear();
        v8Wrapper.shutdownRuntime();
    }

    private void onInitializationError(Throwable error) {
        initError = error;
        poTokenEmitters.clear();
        close();
        onInitDone.invoke();
    }

    public static final class Companion {
        /** The generator's onInitDone: opens the latch its maker waits on. */
        public static Object a(CountDownLatch latch) {
            latch.countDown();
            return Unit.INSTANCE;
        }
    }
}
