/*
 * Runs one private Uploader method with the stored events as a datatransport SynchronizationGuard
 * critical section. execute returns null after the call and turns any reflective failure into an
 * IllegalStateException.
 */
package app.core;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Critical section chuyển danh sách events cho {@link Uploader}.
 */
public final class UploadSection implements SynchronizationGuard.CriticalSection {

    public final Uploader uploader;
    public final Iterable events;

    public UploadSection(Uploader uploader, Iterable events) {
        this.uploader = uploader;
        this.events = events;
    }

    @Override
    public final Object execute() {
        try { java.lang.reflect.Method m = Uploader.class.getDeclaredMethod("lambda$logAndUpdateState$5", Iterable.class); m.setAccessible(true); m.invoke(this.uploader, this.events); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        return null;
    }
}
