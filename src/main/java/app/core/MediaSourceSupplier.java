package app.core;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.google.common.base.Supplier;

import okhttp3.FormBody;

/**
 * Delegates on every get() with the stored class and data source factory; nothing is cached here.
 */
public final class MediaSourceSupplier implements Supplier {
    public final DataSource.Factory dataSourceFactory;
    public final Class targetType;

    public MediaSourceSupplier(Class cls, FormBody.Builder factory) {
        this.targetType = cls;
        this.dataSourceFactory = factory;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return DefaultMediaSourceFactory._access$300(this.targetType, this.dataSourceFactory);
    }
}
