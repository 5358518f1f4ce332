/*
 * A single class that serves as several small library callbacks: a Gson ObjectConstructor, a
 * media3 listener-set event, a Guava Function that casts its input to Track, and an RxJava
 * Consumer of Throwable. It also provides Rhino typed-array helpers and three static pass-throughs
 * to platform APIs. Only invoke reads kind; the other methods behave the same whatever kind holds.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Insets;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.extractor.mp4.Track;

import com.google.common.base.Function;
import com.google.gson.internal.ObjectConstructor;

import io.reactivex.functions.Consumer;

import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.IntStream;

import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeArrayBuffer;
import org.mozilla.javascript.typedarrays.NativeFloat32Array;
import org.mozilla.javascript.typedarrays.NativeTypedArrayView;
import org.mozilla.javascript.typedarrays.NativeUint16Array;

public final class MultiTypeAdapter implements ObjectConstructor,
        ListenerSet.Event, Function, Consumer {
    public final int kind;

    public MultiTypeAdapter(int i) {
        this.kind = i;
    }

    /**
     * The analytics constructors ignore their event arguments and keep only a kind. It is 5 here,
     * the given int in the exception form, and 2 in the name/duration form.
     */
    public MultiTypeAdapter(AnalyticsListener.EventTime eventTime, boolean adaptive) {
        this.kind = 5;
    }
    public MultiTypeAdapter(AnalyticsListener.EventTime eventTime, Exception exception, int i) {
        this.kind = i;
    }
    public MultiTypeAdapter(AnalyticsListener.EventTime eventTime, String name, long duration, long bytes) {
        this.kind = 2;
    }

    @Override
    public final void invoke(Object object) {
        if (this.kind == 2) {
            ((AnalyticsListener) object).getClass();
        } else if (this.kind == 3) {
            ((AnalyticsListener) object).getClass();
        } else if (this.kind == 4) {
            ((AnalyticsListener) object).getClass();
        } else {
            ((AnalyticsListener) object).getClass();
        }
    }

    @Override
    public final Object apply(Object object) {
        // A Track is returned as is; any other input fails the cast with ClassCastException.
        return (Track) object;
    }

    @Override
    public void accept(Object object) {
        Throwable th = (Throwable) object;
    }

    @Override
    public final Object construct() {
        // Each call returns a new map, so objects built through this constructor never share a
        // map.
        return new ConcurrentHashMap();
    }

    // Was NativeTypedArrayView.TypedArrayConstructable.construct; that interface is protected, so not implemented here.
    public NativeTypedArrayView construct(NativeArrayBuffer nativeArrayBuffer, int n, int n2) {
        // Builds a Float32 view over the given buffer; n and n2 are passed unchanged to the
        // NativeFloat32Array constructor.
        return new NativeFloat32Array(nativeArrayBuffer, n, n2);
    }

    // Was NativeTypedArrayView.RealThis.realThis; that interface is protected, so not implemented here.
    public final NativeTypedArrayView realThis(Scriptable scriptable) {
        // Looks up NativeUint16Array's non-public static realThis and calls it by reflection on
        // every call; any reflective failure becomes IllegalStateException.
        try { java.lang.reflect.Method m = NativeUint16Array.class.getDeclaredMethod("realThis", Scriptable.class); m.setAccessible(true); return (NativeTypedArrayView) m.invoke(null, scriptable); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }

    public static int getInsetLeft(Insets insets) {
        return insets.left;
    }

    public static Bitmap.Config halfFloatConfig() {
        // RGBA_F16 stores each channel as a 16-bit float, which is 8 bytes per pixel.
        return Bitmap.Config.RGBA_F16;
    }

    public static IntStream charsAsStream(CharSequence seq) {
        // chars() yields UTF-16 code units, so a character outside the Basic Multilingual Plane
        // appears as two values.
        return seq.chars();
    }
}
