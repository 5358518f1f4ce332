/*
 * A single adapter that can act as an extractor factory, a task-completion listener or a
 * synchronization critical section. Each of these forwards the stored target and argument to a
 * private method found by reflection. Each method looks its method up on a fixed class, so for a
 * given instance only the interface matching the target's class works.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;

import java.util.HashMap;
import java.util.Map;

public final class ForwardingCallback implements ExtractorsFactory, OnCompleteListener, CriticalSection {
    public final Object argument;
    public final Object target;

    public ForwardingCallback(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        // The argument must be a Format, and the invoked method's Extractor array is returned as
        // is.
        try { java.lang.reflect.Method m = DefaultMediaSourceFactory.class.getDeclaredMethod("lambda$createMediaSource$0", Format.class); m.setAccessible(true); return (Extractor[]) m.invoke(this.target, this.argument); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // The completed task is passed along with the stored Intent. Any reflective failure, or
        // any exception inside the method, becomes IllegalStateException.
        try { java.lang.reflect.Method m = EnhancedIntentService.class.getDeclaredMethod("lambda$onStartCommand$1", Intent.class, Task.class); m.setAccessible(true); m.invoke(this.target, this.argument, task); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        try { java.lang.reflect.Method m = Uploader.class.getDeclaredMethod("lambda$logAndUpdateState$7", Map.class); m.setAccessible(true); m.invoke(this.target, this.argument); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        // Returns null because the invoked method's result is discarded.
        return null;
    }
}
