/*
 * Callable that runs one of three fixed calls chosen by kind, passing the two stored values as
 * that call's arguments. Nothing happens at construction; the work runs each time call is invoked.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.dortevo.youtubeapi.formatbuilders.mpdbuilder.YouTubeOtfSegmentParser;

import java.io.IOException;
import java.io.Reader;
import java.util.concurrent.Callable;

public final class TaskCallable2 implements Callable {
    public final int kind;
    public final Object value;
    public final Object value2;

    public TaskCallable2(Object value, Object value2, int kind) {
        this.kind = kind;
        this.value = value;
        this.value2 = value2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        // The stored values are cast per kind, so they must have the types that kind expects or
        // the call throws ClassCastException.
        switch (this.kind) {
            case 0:
                ConfigCacheClient.b((ConfigCacheClient) this.value, (ConfigContainer) this.value2);
                return null;
            case 1:
                // Kind 1 invokes the processor's private static method by reflection with value
                // and value2 as Context and Intent and returns its result; reflective failures,
                // including an exception thrown inside the method, come back wrapped in
                // IllegalStateException.
                try { java.lang.reflect.Method m = FcmBroadcastProcessor.class.getDeclaredMethod("lambda$startMessagingService$0", Context.class, Intent.class); m.setAccessible(true); return m.invoke(null, this.value, this.value2); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            // Every kind other than 0 and 1 goes here, with value2 as the Reader.
            default:
                return YouTubeOtfSegmentParser.a((YouTubeOtfSegmentParser) this.value, (Reader) this.value2);
        }
    }
}
