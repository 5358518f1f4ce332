package app.core;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Carries the uploader, transport context and timestamp into the guard's critical section. It
 * forwards them to Uploader.g and always returns null.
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
        Uploader.g(this.uploader, this.transportContext, this.timestamp);
        return null;
    }
}
