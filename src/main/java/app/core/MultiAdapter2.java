/*
 * Gathers several callback interfaces in one class, with kind choosing how invoke treats an
 * analytics event. It also holds static helpers for the bottom inset and for file channels, an
 * executor shutdown, a Firebase Sessions component factory and a Uint32Array view builder for
 * Rhino.
 */
package app.core;

import android.graphics.Insets;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;


import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.concurrent.ExecutorService;

import org.mozilla.javascript.typedarrays.NativeArrayBuffer;
import org.mozilla.javascript.typedarrays.NativeTypedArrayView;
import org.mozilla.javascript.typedarrays.NativeUint32Array;

public final class MultiAdapter2 implements ListenerSet.Event, Consumer, EventHandler, ComponentFactory {
    public final int kind;

    public MultiAdapter2(int kind) {
        this.kind = kind;
    }

    /**
     * Both arguments are ignored.
     */
    public MultiAdapter2(AnalyticsListener.EventTime eventTime, int flags) {
        // this form always uses kind 3
        this.kind = 3;
    }

    /**
     * eventTime and value are ignored; only kind is kept.
     */
    public MultiAdapter2(AnalyticsListener.EventTime eventTime, Object value, int kind) {
        this.kind = kind;
    }

    /**
     * Android Insets values are in pixels.
     */
    public static int getBottomInset(Insets insets) {
        return insets.bottom;
    }

    /**
     * Returns the underlying java.nio FileChannel.
     */
    public static FileChannel outputStreamChannel(FileOutputStream stream) {
        return stream.getChannel();
    }

    /**
     * The channel shares its position with the RandomAccessFile's file pointer.
     */
    public static FileChannel randomAccessFileChannel(RandomAccessFile file) {
        return file.getChannel();
    }

    /**
     * Shutdown lets already submitted tasks finish but accepts no new ones.
     */
    @Override
    public void accept(Object executor) {
        ((ExecutorService) executor).shutdown();
    }

    // Was NativeTypedArrayView.TypedArrayConstructable.construct; that interface is protected, so not implemented here.
    public NativeTypedArrayView construct(NativeArrayBuffer buffer, int offset, int length) {
        // The view covers length elements starting at byte offset within buffer.
        return new NativeUint32Array(buffer, offset, length);
    }

    @Override
    public Object create(ComponentContainer container) {
        return FirebaseSessionsRegistrar.a(container);
    }

    /**
     * Events are accepted and ignored.
     */
    @Override
    public void handle(Event event) {
    }

    @Override
    public void invoke(Object value) {
        AnalyticsListener listener = (AnalyticsListener) value;
        // every event kind only null-checks the listener
        switch(this.kind) {
            case 2: {
                // getClass throws NullPointerException when the listener is null.
                listener.getClass();
                return;
            }
            case 3: {
                listener.getClass();
                return;
            }
            default: {
                listener.getClass();
                return;
            }
        }
    }
}
