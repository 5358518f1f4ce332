package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.Http2Connection;

/**
 * Captures a connection, i and a byte count so Http2Connection's window-update write can run later. Each invoke
 * repeats the same call and yields Unit.
 */
public final class WindowUpdateTask implements Function0 {
    public final int i;
    public final Http2Connection connection;
    public final long unacknowledgedBytes;

    public WindowUpdateTask(Http2Connection connection, int i,long unacknowledgedBytes) {
        this.connection = connection;
        this.i = i;
        this.unacknowledgedBytes = unacknowledgedBytes;
    }
    @Override
    public final Object invoke() {
        try { java.lang.reflect.Method m = Http2Connection.class.getDeclaredMethod("writeWindowUpdateLater$lambda$13", Http2Connection.class, int.class, long.class); m.setAccessible(true); m.invoke(null, this.connection, this.i, this.unacknowledgedBytes); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        return Unit.INSTANCE;
    }
}
