/*
 * Guava Supplier that builds a media source factory on every get by reflectively calling
 * DefaultMediaSourceFactory's static newInstance with the stored class and data source factory. No
 * result is cached. Reflection failures are rethrown as IllegalStateException.
 */
package app.core;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.google.common.base.Supplier;

import okhttp3.FormBody;

public final class MediaSourceFactorySupplier implements Supplier {
    public final Class clazz;
    public final DataSource.Factory dataSourceFactory;

    public MediaSourceFactorySupplier(Class cls, DataSource.Factory builder) {
        this.clazz = cls;
        this.dataSourceFactory = builder;
    }

    @Override
    public final Object get() {
        try { java.lang.reflect.Method m = DefaultMediaSourceFactory.class.getDeclaredMethod("newInstance", Class.class, DataSource.Factory.class); m.setAccessible(true); return m.invoke(null, this.clazz, this.dataSourceFactory); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }
}
