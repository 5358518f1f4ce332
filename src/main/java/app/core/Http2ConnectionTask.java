/*
 * Captures an HTTP/2 connection, a stream id and request headers, so that Http2Connection's
 * private static pushRequestLater$lambda$32 can run later as a Kotlin no-arg function.
 */
package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.Http2Connection;

public final class Http2ConnectionTask implements Function0 {
    public final Http2Connection connection;
    public final int streamId;
    public final List requestHeaders;

    public Http2ConnectionTask(Http2Connection http2Connection, int i, List list) {
        this.connection = http2Connection;
        this.streamId = i;
        this.requestHeaders = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.streamId;
        List requestHeaders = this.requestHeaders;
        // The target is private, so it is found by name and parameter types and made accessible.
        // Any reflection failure, including an exception thrown inside the target (wrapped as
        // InvocationTargetException), is rethrown as IllegalStateException.
        try { java.lang.reflect.Method m = Http2Connection.class.getDeclaredMethod("pushRequestLater$lambda$32", Http2Connection.class, int.class, List.class); m.setAccessible(true); m.invoke(null, this.connection, i, requestHeaders); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        return Unit.INSTANCE;
    }
}
