/*
 * Acts as a deferred task for an OkHttp HTTP/2 connection that needs no arguments when it is
 * finally run.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

/**
 * Captures connection, stream id and error code so the Http2Connection writeSynResetLater call can
 * run later; always returns Unit.
 */
public final class Http2CloseAction implements Function0 {
    public final ErrorCode errorCode;
    public final Http2Connection connection;
    public final int streamId;

    /**
     * The stream id and error code are stored as given, with no checks.
     */
    public Http2CloseAction(Http2Connection connection, int streamId, ErrorCode errorCode) {
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A static helper receives the connection, stream id and error code in that order; the
        // method is resolved on every call, and any lookup or invocation failure is rethrown as
        // IllegalStateException.
        try { java.lang.reflect.Method m = Http2Connection.class.getDeclaredMethod("writeSynResetLater$lambda$12", Http2Connection.class, int.class, ErrorCode.class); m.setAccessible(true); m.invoke(null, this.connection, this.streamId, this.errorCode); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        return Unit.INSTANCE;
    }
}
