package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

/**
 * Captures connection, stream id and error code so the Http2Connection.g call can run later;
 * always returns Unit.
 */
public final class Http2CloseAction implements Function0 {
    public final ErrorCode errorCode;
    public final Http2Connection connection;
    public final int streamId;

    public Http2CloseAction(Http2Connection connection, int streamId, ErrorCode errorCode) {
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Http2Connection.g(this.connection, this.streamId, this.errorCode);
        return Unit.INSTANCE;
    }
}
