/*
 * Stand-in for the video-service client library's V8Wrapper (com.dortevo.youtubeapi): one
 * JavaScript runtime for the token generators. J2V8 runs the scripts when its native library
 * loads; where it does not (the served J2V8 carries Android binaries only, so not on a desktop
 * JVM), Rhino runs them instead.
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call
 * with a live V8 runtime.
 */
package com.dortevo.youtubeapi.app.potokennp2.misc;

import com.eclipsesource.v8.JavaVoidCallback;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Locker;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class V8Wrapper {
    private final Object lock = new Object();
    private V8 v8;
    private boolean v8Tried;
    private ScriptableObject rhinoScope;

    public String executeStringScript(String stdin) {
        synchronized (lock) {
            if (initV8()) {
                return onV8(runtime -> a(stdin, runtime));
            }
            Object result = onRhino(cx -> cx.evaluateString(rhinoScope, stdin, "script", 1, null));
            if (result == null || result instanceof Undefined) {
                throw new IllegalStateException("V8 runtime error: empty response");
            }
            return Context.toString(result);
        }
    }

    public void executeVoidScript(String stdin) {
        synchronized (lock) {
            if (initV8()) {
                onV8(runtime -> b(stdin, runtime));
            } else {
                onRhino(cx -> cx.evaluateString(rhinoScope, stdin, "script", 1, null));
            }
        }
    }

    /** Makes callback callable from the scripts as the global function jsFunctionName. */
    public void registerJavaMethod(JavaVoidCallback callback, String jsFunctionName) {
        synchronized (lock) {
            if (initV8()) {
                onV8(runtime -> runtime.registerJavaMethod(callback, jsFunctionName));
                return;
            }
            onRhino(cx -> {
                ScriptableObject.putProperty(rhinoScope, jsFunctionName, new BaseFunction() {
                    @Override
                    public Object call(Context cx2, Scriptable scope, Scriptable thisObj, Object[] args) {
                        callback.invoke(null, new RhinoArgs(args));
                        return Undefined.instance;
                    }
                });
                return null;
            });
        }
    }

    public void shutdownRuntime() {
        synchronized (lock) {
            if (v8 != null) {
                onV8(it -> {
                    it.release(false);
                    return null;
                });
                v8 = null;
            }
            rhinoScope = null;
        }
    }

    /** Runs stdin on runtime and gives its string result. */
    public static String a(String stdin, V8 runtime) {
        String result = runtime.executeStringScript(stdin);
        if (result == null) {
            throw new IllegalStateException("V8 runtime error: empty response");
        }
        return result;
    }

    /** Runs stdin on runtime for its effects. */
    public static Object b(String stdin, V8 runtime) {
        runtime.executeVoidScript(stdin);
        return Unit.INSTANCE;
    }

    private boolean initV8() {
        if (!v8Tried) {
            v8Tried = true;
            try {
                v8 = V8.createV8Runtime();
                v8.getLocker().release();
            } catch (Throwable e) {
                // No native V8 on this machine: Rhino runs the scripts.
                v8 = null;
            }
        }
        return v8 != null;
    }

    private <T> T onV8(Function1<V8, T> block) {
        V8Locker locker = v8.getLocker();
        // A script's Java callback may run scripts again on the same thread, holding the lock.
        boolean acquired = !locker.hasLock();
        if (acquired) {
            locker.acquire();
        }
        try {
            return block.invoke(v8);
        } finally {
            if (acquired && locker.hasLock()) {
                locker.release();
            }
        }
    }

    private <T> T onRhino(Function1<Context, T> block) {
        try (Context cx = Context.enter()) {
            cx.setInterpretedMode(true);
            cx.setLanguageVersion(Context.VERSION_ES6);
            if (rhinoScope == null) {
                rhinoScope = cx.initStandardObjects();
            }
            return block.invoke(cx);
        }
    }

    /** A Rhino call's arguments, read through J2V8's argument type. */
    private static final class RhinoArgs extends V8Array {
        private final Object[] args;

        RhinoArgs(Object[] args) {
            this.args = args;
        }

        @Override
        public int length() {
            return args.length;
        }

        @Override
        public Object get(int index) {
            return args[index];
        }

        @Override
        public String getString(int index) {
            return Context.toString(args[index]);
        }

        @Override
        public int getInteger(int index) {
            return (int) Context.toNumber(args[index]);
        }
    }
}
