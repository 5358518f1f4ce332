/*
 * Critical section run under the datatransport synchronization guard. It performs one upload step
 * for a transport context and attempt number by calling a private Uploader method through
 * reflection.
 */
package app.core;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection2 implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final int attempt;

    public UploadCriticalSection2(Uploader uploader, TransportContext transportContext, int attempt) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        // The int attempt is boxed for invoke and matched against an Integer.TYPE parameter.
        // Reflective failures become IllegalStateException. The method's own result is dropped and
        // execute returns null.
        try { java.lang.reflect.Method m = Uploader.class.getDeclaredMethod("lambda$upload$0", TransportContext.class, Integer.TYPE); m.setAccessible(true); m.invoke(uploader, transportContext, attempt); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        return null;
    }
}
