package app.core;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Critical section that runs Uploader's lambda$logAndUpdateState$4 with the events, context and
 * timestamp captured at construction. execute always returns null, so the guard gets no result back.
 */
public final class UploadCriticalSection3 implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final Iterable events;
    public final TransportContext transportContext;
    public final long timestamp;

    public UploadCriticalSection3(Uploader uploader, Iterable iterable, TransportContext transportContext, long j) {
        this.uploader = uploader;
        this.events = iterable;
        this.transportContext = transportContext;
        this.timestamp = j;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        try { java.lang.reflect.Method m = Uploader.class.getDeclaredMethod("lambda$logAndUpdateState$4", Iterable.class, TransportContext.class, Long.TYPE); m.setAccessible(true); m.invoke(this.uploader, this.events, this.transportContext, this.timestamp); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        return null;
    }
}
