/*
 * Lets a SynchronizationGuard run one Uploader step as its critical section, holding the arguments
 * that step needs.
 */
package app.core;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Carries the uploader, transport context and timestamp into the guard's critical section. It
 * forwards them to Uploader's lambda$logAndUpdateState$8 and always returns null.
 */
public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final long timestamp;

    public UploadCriticalSection(Uploader uploader, TransportContext transportContext, long j) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.timestamp = j;
    }

    @Override
    public final Object execute() {
        // The method is found by its exact name and its (TransportContext, long) parameter list
        // and made accessible on every call. Any reflective failure, including an exception thrown
        // inside the method, is rethrown as IllegalStateException, so execute returns null only on
        // success.
        try { java.lang.reflect.Method m = Uploader.class.getDeclaredMethod("lambda$logAndUpdateState$8", TransportContext.class, Long.TYPE); m.setAccessible(true); m.invoke(this.uploader, this.transportContext, this.timestamp); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        return null;
    }
}
