/*
 * Deferred task that holds an HTTP/2 connection, a stream id, a buffer of data, a byte count and
 * an inFinished flag until invoke runs them through a static helper of Http2Connection.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.Http2Connection;

import okio.Buffer;

public final class Http2DataWriter implements Function0 {
    public final Http2Connection connection;
    public final int streamId;
    public final Buffer source;
    public final int byteCount;
    public final boolean inFinished;

    public Http2DataWriter(Http2Connection connection, int streamId, Buffer source, int byteCount, boolean inFinished) {
        this.connection = connection;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
        this.inFinished = inFinished;
    }

    /**
     * The helper is found by its declared name and parameter types and is called with a null
     * receiver. A missing method, or an exception thrown inside the helper (which arrives wrapped
     * as InvocationTargetException), surfaces as IllegalStateException.
     */
    @Override
    public final Object invoke() {
        // Passes the captured connection, stream, buffer, byte count and inFinished unchanged.
        // Unit is returned because Function0 requires a value.
        try { java.lang.reflect.Method m = Http2Connection.class.getDeclaredMethod("pushDataLater$lambda$38", Http2Connection.class, int.class, Buffer.class, int.class, boolean.class); m.setAccessible(true); m.invoke(null, connection, streamId, source, byteCount, inFinished); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        return Unit.INSTANCE;
    }
}
