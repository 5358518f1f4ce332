/*
 * Runs one of four deferred calls picked by $flowKey, casting first, second and third to the types
 * that call needs. Keys 0 and 2 reach private lambda methods through reflection, key 1 calls
 * GaugeManager.d, and every other key calls TvPoTokenWebView4.a. Casts and reflective lookups
 * happen only when run executes, so wrong argument types surface there as ClassCastException or
 * IllegalStateException.
 */
package app.core;

import android.media.AudioTrack;
import android.os.Handler;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.dortevo.youtubeapi.app.potokennp2.generators.TvPoTokenWebView4;

import java.util.concurrent.CompletableFuture;

import org.xbill.DNS.Message;
import org.xbill.DNS.SimpleResolver;

public final class DeferredCallTask implements Runnable {
    public final int $flowKey;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredCallTask(int i, Object obj, Object obj2, Object obj3) {
        this.$flowKey = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$flowKey) {
            case 0:
                // The target method is static, so the receiver is null and all three fields are
                // its arguments, in the order AudioTrack, Handler, ListenerSet.
                try { java.lang.reflect.Method m = AudioTrackAudioOutput.class.getDeclaredMethod("lambda$releaseAudioTrackAsync$1", AudioTrack.class, Handler.class, ListenerSet.class); m.setAccessible(true); m.invoke(null, this.first, this.second, this.third); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                break;
            case 1:
                GaugeManager.d((GaugeManager) this.first, (String) this.second, (ApplicationProcessState) this.third);
                break;
            case 2:
                // Here first is the SimpleResolver receiver and only second and third are
                // arguments; a reflection failure becomes IllegalStateException.
                try { java.lang.reflect.Method m = SimpleResolver.class.getDeclaredMethod("lambda$sendAsync$0", CompletableFuture.class, Message.class); m.setAccessible(true); m.invoke(this.first, this.second, this.third); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                break;
            default:
                TvPoTokenWebView4.a((TvPoTokenWebView4) this.first, (String) this.second, (String) this.third);
                break;
        }
    }
}
