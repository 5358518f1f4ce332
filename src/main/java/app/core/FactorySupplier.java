/*
 * Guava Supplier that returns the same DefaultMediaSourceFactory it was built with on every get
 * call and never creates a new one.
 */
package app.core;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.google.common.base.Supplier;

public final class FactorySupplier implements Supplier {
    public final DefaultMediaSourceFactory factory;

    public FactorySupplier(DefaultMediaSourceFactory defaultMediaSourceFactory) {
        this.factory = defaultMediaSourceFactory;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        DefaultMediaSourceFactory defaultMediaSourceFactory = this.factory;
        return defaultMediaSourceFactory;
    }
}
