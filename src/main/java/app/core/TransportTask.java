/*
 * Runnable that dispatches on kind. Kind 0 hands a GaugeMetric and an ApplicationProcessState to
 * TransportManager.f. Any other kind reflectively calls WorkLauncherImpl's private static
 * startWork lambda with the three stored objects.
 */
package app.core;

import androidx.media3.extractor.text.CueEncoder;
import androidx.work.impl.StartStopToken;

import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;

import okhttp3.FormBody;

public final class TransportTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TransportTask(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The stored objects are cast only here, so wrong types show up as
                // ClassCastException when the task runs.
                TransportManager.f((TransportManager) this.first, (GaugeMetric) this.second, (ApplicationProcessState) this.third);
                return;
            default:
                // The method is looked up by exact name and parameter types. Any
                // ReflectiveOperationException, including an error thrown inside the lambda,
                // resurfaces as IllegalStateException.
                try { java.lang.reflect.Method m = androidx.work.impl.WorkLauncherImpl.class.getDeclaredMethod("startWork$lambda$0", androidx.work.impl.WorkLauncherImpl.class, StartStopToken.class, androidx.work.WorkerParameters.RuntimeExtras.class); m.setAccessible(true); m.invoke(null, this.first, this.second, this.third); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                return;
        }
    }
}
