/*
 * Runnable holding two objects and an int selector that, each time it runs, passes the pair to one
 * of four targets: two static calls that take both objects, and two instance methods reached by
 * reflection, with first as the receiver and second as the argument.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.ui.PlayerView;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.google.firebase.perf.config.DeviceCacheManager;

import okhttp3.internal.cache.CacheStrategy;

public final class CleanupTask implements Runnable {
    /**
     * 0 and 1 select the static calls, 2 the player view method, and any other value the
     * codec-parameters method; first and second are cast per kind, so a mismatched pair throws
     * ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CleanupTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CrashlyticsCore.d((CrashlyticsCore) first, (SettingsController) second);
                return;
            }
            case 1: {
                DeviceCacheManager.a((DeviceCacheManager) first, (Context) second);
                return;
            }
            case 2: {
                // Lookup and setAccessible are repeated on every run; reflective failures and
                // exceptions thrown by the invoked method both surface as IllegalStateException.
                try { java.lang.reflect.Method m = PlayerView.class.getDeclaredMethod("lambda$onImageAvailable$1", Bitmap.class); m.setAccessible(true); m.invoke(first, second); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                return;
            }
            default: {
                try { java.lang.reflect.Method m = androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.class.getDeclaredMethod("lambda$videoCodecParametersChanged$10", CodecParameters.class); m.setAccessible(true); m.invoke(first, second); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                return;
            }
        }
    }
}
