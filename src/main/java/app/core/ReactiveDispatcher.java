/*
 * Fills six callback interfaces at once, and the untyped target holds whatever the called
 * interface needs. That is a function for Rx values, a Qualified for the Firebase component
 * factory, a deferred proxy for Crashlytics, track selection parameters for player listeners, a
 * Callable or content service for subscription, or a latch for task continuation. Only subscribe
 * reads kind. The other methods cast target directly and throw ClassCastException if it is the
 * wrong type.
 */
package app.core;

import android.util.Log;

import androidx.leanback.widget.BaseGridView;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.ListenerSet;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;
import com.dortevo.youtubeapi.service.YouTubeContentService;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;


public final class ReactiveDispatcher implements Deferred.DeferredHandler, ListenerSet.Event,
        Consumer, ComponentFactory,
        ObservableOnSubscribe, Continuation {
    public final int kind;
    public final Object target;

    public ReactiveDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        ((DispatchFunction2) target).invoke(value);
    }

    @Override
    public Object create(ComponentContainer container) {
        return RemoteConfigRegistrar.a((Qualified) target, container);
    }

    @Override
    public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.a(
                (CrashlyticsNativeComponentDeferredProxy) target, provider);
    }

    @Override
    public void invoke(Object listener) {
        ((Player.Listener) listener).onTrackSelectionParametersChanged(
                (TrackSelectionParameters) target);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        // Kind 5 treats the target as a nullable Callable source. Every other kind hands the
        // emitter to the content service.
        switch (this.kind) {
            case 5: {
                Object result = ((Callable) target).call();
                // A non-null result yields exactly one item followed by completion. A null result
                // signals an error through tryOnError, which delivers only while the emitter is
                // not disposed, and logs it, so subscribers never receive null.
                if (result != null) {
                    emitter.onNext(result);
                    emitter.onComplete();
                } else {
                    emitter.tryOnError(new IllegalStateException("fromNullable result is null"));
                    Log.e("RxHelper", "fromNullable result is null");
                }
                return;
            }
            default:
                YouTubeContentService.i((YouTubeContentService) target, emitter);
                return;
        }
    }

    @Override
    public Object then(Task task) {
        ((CountDownLatch) target).countDown();
        return null;
    }
}
