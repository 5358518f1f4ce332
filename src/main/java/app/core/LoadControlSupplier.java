/*
 * Guava Supplier that returns the DefaultLoadControl given at construction on every get, so all
 * callers share that one instance.
 */
package app.core;

import androidx.media3.exoplayer.DefaultLoadControl;

import com.google.common.base.Supplier;

public final class LoadControlSupplier implements Supplier {
    public final DefaultLoadControl loadControl;

    public LoadControlSupplier(DefaultLoadControl defaultLoadControl) {
        this.loadControl = defaultLoadControl;
    }

    @Override
    public final Object get() {
        return this.loadControl;
    }
}
