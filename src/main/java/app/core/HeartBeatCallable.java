package app.core;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

public final class HeartBeatCallable implements Callable {
    public final DefaultHeartBeatController controller;

    public HeartBeatCallable(DefaultHeartBeatController defaultHeartBeatController) {
        this.controller = defaultHeartBeatController;
    }

    @Override
    public final Object call() {
        // The call is wrapped so it can be submitted as a Callable. The result is always
        // null.
        try { java.lang.reflect.Method m = DefaultHeartBeatController.class.getDeclaredMethod("lambda$registerHeartBeat$0"); m.setAccessible(true); m.invoke(this.controller); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        return null;
    }
}
