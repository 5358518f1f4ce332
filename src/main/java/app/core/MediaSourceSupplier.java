/*
 * Supplies a media source factory for a target class by calling the declared static newInstance
 * method of DefaultMediaSourceFactory through reflection, passing that class and the stored data
 * source factory.
 */
package app.core;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.google.common.base.Supplier;

import okhttp3.FormBody;

public final class MediaSourceSupplier implements Supplier {
    public final DataSource.Factory dataSourceFactory;
    public final Class targetType;

    public MediaSourceSupplier(Class cls, DataSource.Factory factory) {
        this.targetType = cls;
        this.dataSourceFactory = factory;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Each get looks the method up again and makes it accessible. Any reflective failure,
        // including an exception thrown inside newInstance, is rethrown as IllegalStateException.
        try { java.lang.reflect.Method m = DefaultMediaSourceFactory.class.getDeclaredMethod("newInstance", Class.class, DataSource.Factory.class); m.setAccessible(true); return m.invoke(null, this.targetType, this.dataSourceFactory); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }
}
