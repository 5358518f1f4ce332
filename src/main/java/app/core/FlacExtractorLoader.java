/*
 * Multi-purpose callback object whose interfaces serve different callers. It logs Rx errors, maps
 * a media period to its track types, loads the optional FLAC extractor constructor by reflection,
 * calls analytics listeners and reaches a protected Rhino typed-array helper. Only invoke reads
 * the kind field; the other methods ignore it, and the two EventTime constructors discard their
 * first argument.
 */
package app.core;

import android.util.Log;

import android.app.ApplicationExitInfo;
import android.graphics.ColorSpace;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;

import com.google.common.base.Function;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;


import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeInt32Array;
import org.mozilla.javascript.typedarrays.NativeTypedArrayView;

public final class FlacExtractorLoader implements ListenerSet.Event, Function, Consumer {
    public final int kind;

    public FlacExtractorLoader(int kind) {
        this.kind = kind;
    }

    /**
     * Plain cast that throws ClassCastException for any other type.
     */
    public static ApplicationExitInfo toApplicationExitInfo(Object obj) {
        return (ApplicationExitInfo) obj;
    }

    public static ColorSpace.Named srgbColorSpaceName() {
        return ColorSpace.Named.SRGB;
    }

    @Override
    public void accept(Object obj) {
        // Assumes the argument is a Throwable and logs only its message, not the stack trace.
        Log.e("RxHelper", String.format("startInterval error: %s", ((Throwable) obj).getMessage()));
    }

    @Override
    public Object apply(Object obj) {
        // Returns the track types of the period's track groups.
        return ((MediaPeriod) obj).getTrackGroups().getTrackTypes();
    }

    // Was DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier.getConstructor; that interface is private, so not implemented here.
    public Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The FLAC extension is optional; use it only when its native library is available
        if (!Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
            // A null result means the native library reported itself unavailable; a missing class
            // or method still throws the declared reflection exceptions.
            return null;
        }
        // Looks up the constructor that takes a single int; asSubclass throws ClassCastException
        // if the class is not an Extractor.
        return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(int.class);
    }

    @Override
    public void invoke(Object obj) {
        // Every branch does the same cast and getClass call, so for every kind the call only
        // checks that the argument is a non-null AnalyticsListener.
        switch (this.kind) {
            case 3:
                ((AnalyticsListener) obj).getClass();
                break;
            case 4:
                ((AnalyticsListener) obj).getClass();
                break;
            default:
                ((AnalyticsListener) obj).getClass();
                break;
        }
    }

    // Was NativeTypedArrayView.RealThis.realThis; that interface is protected, so not implemented here.
    public NativeTypedArrayView realThis(Scriptable scriptable) {
        // Calls the protected static realThis by reflection and rethrows any reflection failure
        // wrapped in IllegalStateException.
        try { java.lang.reflect.Method m = NativeInt32Array.class.getDeclaredMethod("realThis", Scriptable.class); m.setAccessible(true); return (NativeTypedArrayView) m.invoke(null, scriptable); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }

    /**
     * The EventTime is not stored; only kind is kept.
     */
    public FlacExtractorLoader(AnalyticsListener.EventTime time, int kind) {
        this.kind = kind;
    }

    public FlacExtractorLoader(AnalyticsListener.EventTime time, Exception e) {
        // Sets kind to 3, which invoke handles the same way as every other kind.
        this.kind = 3;
    }
}
