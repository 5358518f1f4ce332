/*
 * Tells an HTTP/2 connection's listener about a newly opened stream. If the listener throws
 * IOException, the failure is logged with the connection name and the stream is closed with
 * PROTOCOL_ERROR. An IOException from that close is dropped, so no IOException escapes invoke.
 */
package app.core;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.platform.Platform;

public final class StreamNotifier implements Function0<Unit> {
    public final Http2Connection connection;
    public final Http2Stream stream;

    public StreamNotifier(Http2Connection http2Connection, Http2Stream http2Stream) {
        this.connection = http2Connection;
        this.stream = http2Stream;
    }

    @Override
    public Unit invoke() {
        Http2Connection connection = this.connection;
        Http2Stream stream = this.stream;
        try {
            // 通知流监听者有新的流
            connection.getListener$okhttp().onStream(stream);
        } catch (IOException e) {
            // The exception is passed to the logger so its stack trace is recorded with the
            // message.
            Platform.Companion.get().log("Http2Connection.Listener failure for " + connection.getConnectionName$okhttp(), 4, e);
            try {
                stream.close(ErrorCode.PROTOCOL_ERROR, e);
            } catch (IOException ignored) {
            }
        }
        return Unit.INSTANCE;
    }
}
