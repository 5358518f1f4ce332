package app.core;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.google.common.base.Supplier;

import okhttp3.FormBody;

public final class MediaSourceFactorySupplier implements Supplier {
    public final Class clazz;
    public final DataSource.Factory dataSourceFactory;

    public MediaSourceFactorySupplier(Class cls, FormBody.Builder builder) {
        this.clazz = cls;
        this.dataSourceFactory = builder;
    }

    @Override
    public final Object get() {
        // Each get() delegates again, with the class and data source factory fixed at
        // construction.
        return DefaultMediaSourceFactory._access$300(this.clazz, this.dataSourceFactory);
    }
}
