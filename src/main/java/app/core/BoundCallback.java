/*
 * Holds three untyped values that serve one of two roles, and the caller's choice of what it
 * stored decides which method is valid. As a Media3 Consumer, first is an EventDispatcher whose
 * windowIndex is forwarded with the period id and load data to onUpstreamDiscarded. As a Play
 * Services Continuation, first is a FirebaseRemoteConfig and the other two are Tasks passed to its
 * static d. Mismatched contents throw ClassCastException.
 */
package app.core;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class BoundCallback implements Continuation, Consumer {
    public final Object first;
    public final Object second;
    public final Object third;

    public BoundCallback(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void accept(Object listener) {
        ((MediaSourceEventListener) listener).onUpstreamDiscarded(((MediaSourceEventListener.EventDispatcher) this.first).windowIndex, ((MediaSource.MediaPeriodId) this.second), ((MediaLoadData) this.third));
    }

    @Override
    public Object then(Task task) {
        // The task given to then is ignored, and only the two stored tasks are passed on.
        return FirebaseRemoteConfig.d(((FirebaseRemoteConfig) this.first), ((Task) this.second), ((Task) this.third));
    }
}
