/*
 * Three-argument callback that releases one permit of the captured semaphore and returns Unit,
 * ignoring the throwable, value and context it receives.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class SemaphoreReleaseHandler implements Function3 {
    public final SemaphoreAndMutexImpl semaphore;

    public SemaphoreReleaseHandler(SemaphoreAndMutexImpl semaphoreAndMutexImpl) {
        this.semaphore = semaphoreAndMutexImpl;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj;
        Unit unit = (Unit) obj2;
        CoroutineContext context = (CoroutineContext) obj3;
        // The release is unconditional, so the callback must run at most once per permit acquired.
        this.semaphore.release();
        return Unit.INSTANCE;
    }
}
