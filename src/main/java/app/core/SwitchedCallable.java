/*
 * One Callable class that serves three unrelated tasks, picked by kind. Kind 0 reads the Firebase
 * remote config storage, kind 1 runs a private lambda method on a heartbeat controller through
 * reflection, and any other kind builds an MPD stream from format info. The target must be of the
 * type its kind expects, or the cast fails when call() runs.
 */
package app.core;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.dortevo.youtubeapi.innertube.impl.MediaItemFormatInfoImpl;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class SwitchedCallable implements Callable {
    public final int kind;
    public final Object target;

    public SwitchedCallable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.kind) {
            case 0:
                return ((ConfigStorageClient) this.target).read();
            case 1:
                // Any reflection failure, a missing method included, surfaces as an
                // IllegalStateException that wraps the cause.
                try { java.lang.reflect.Method m = DefaultHeartBeatController.class.getDeclaredMethod("lambda$getHeartBeatsHeader$1"); m.setAccessible(true); return m.invoke(this.target); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            default:
                return ((MediaItemFormatInfoImpl) this.target).createMpdStream();
        }
    }
}
