package app.core;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.Http2Connection;

/**
 * Deferred call that passes the held connection and stream id to Http2Connection's ping-interval lambda each time it is
 * invoked.
 */
public final class Http2ConnectionInvoker implements Function0 {
    public final long streamId;
    public final Http2Connection connection;

    public Http2ConnectionInvoker(Http2Connection connection, long streamId) {
        this.streamId = streamId;
        this.connection = connection;
    }

    @Override
    public final Object invoke() {
        try { java.lang.reflect.Method m = Http2Connection.class.getDeclaredMethod("_init_$lambda$2", Http2Connection.class, long.class); m.setAccessible(true); return m.invoke(null, this.connection, this.streamId); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }
}
