/*
 * Lets a retained lifecycle be released through Closeable, so closing this object tells the
 * lifecycle's listeners it has been cleared.
 */
package app.core;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import java.io.Closeable;

public final class RetainedLifecycleCloser implements Closeable {
    public final RetainedLifecycleImpl lifecycle;

    public RetainedLifecycleCloser(RetainedLifecycleImpl retainedLifecycleImpl) {
        this.lifecycle = retainedLifecycleImpl;
    }

    @Override
    public final void close() {
        this.lifecycle.dispatchOnCleared();
    }
}
