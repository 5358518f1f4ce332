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
        // The static call is wrapped so it can be submitted as a Callable. The result is always
        // null.
        DefaultHeartBeatController.c(this.controller);
        return null;
    }
}
