/*
 * Implements many library callback interfaces in one class, and each interface method hands its
 * work to a single library call. The mode field picks a branch only in apply and invoke; the other
 * methods behave the same whatever the mode. Constructors either take the mode as an argument or
 * fix it, and they do not keep their event-time or object arguments. A caller picks the mode when
 * constructing and then passes the instance wherever one of these interfaces is expected.
 */
package app.core;

import android.util.Log;

import android.graphics.Insets;
import android.view.WindowInsets;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.source.chunk.ChunkSampleStream;
import androidx.media3.extractor.Extractor;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapFactory;
import com.bumptech.glide.util.GlideSuppliers;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import io.reactivex.functions.Consumer;

import java.util.List;


import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Slot;
import org.mozilla.javascript.SlotMap;
import org.mozilla.javascript.typedarrays.NativeArrayBuffer;
import org.mozilla.javascript.typedarrays.NativeFloat64Array;
import org.mozilla.javascript.typedarrays.NativeTypedArrayView;
import org.mozilla.javascript.typedarrays.NativeUint32Array;

public final class CompositeCallback implements Function, ListenerSet.Event, ComponentFactory, GlideSuppliers.GlideSupplier, MediaCodecSelector, NativeTypedArrayView.TypedArrayConstructable, NativeTypedArrayView.RealThis, Consumer, SlotMap.SlotComputer {
    /**
     * Branch selector read by apply and invoke; it is set once in the constructor and never
     * changes.
     */
    public final int mode;

    public CompositeCallback(int i) {
        this.mode = i;
    }

    /**
     * Always mode 4, which invoke handles like modes 3, 5 and the default: it dereferences the
     * listener and does nothing more.
     */
    public CompositeCallback(AnalyticsListener.EventTime eventTime, int i, int i2) {
        this.mode = 4;
    }

    /**
     * Static helper that returns the right edge of the given Insets, whatever the mode.
     */
    public static int rightInset(Insets insets) {
        return insets.right;
    }

    /**
     * Returns the platform's shared WindowInsets.CONSUMED constant rather than building a new
     * insets object.
     */
    public static WindowInsets consumedInsets() {
        return WindowInsets.CONSUMED;
    }

    /**
     * The mode comes from the third argument; the event time and object are dropped.
     */
    public CompositeCallback(AnalyticsListener.EventTime eventTime, Object obj, int i) {
        this.mode = i;
    }

    /**
     * Mode 6 matches no case label, so it takes the default branch in both apply and invoke.
     */
    public CompositeCallback(AnalyticsListener.EventTime eventTime) {
        this.mode = 6;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Logs the throwable's message under the RxHelper tag. A non-Throwable argument fails the
        // cast, and a null message is logged as the text null.
        Log.e("RxHelper", String.valueOf(((Throwable) obj).getMessage()));
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Mode 1 maps an Extractor to the simple class name of its underlying implementation.
        // Every other mode maps a ChunkSampleStream to a one-element list of its primary track
        // type, so a stream with track type 2 gives [2].
        switch (this.mode) {
            case 1:
                return ((Extractor) obj).getUnderlyingImplementation().getClass().getSimpleName();
            default:
                return ImmutableList.of(Integer.valueOf(((ChunkSampleStream) obj).primaryTrackType));
        }
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer container) {
        // Passes the component container straight to FirebaseSessionsRegistrar.b and returns
        // whatever it produces.
        return FirebaseSessionsRegistrar.b(container);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.mode;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Every branch only dereferences the listener, so a null listener throws
        // NullPointerException and no listener method is called.
        switch (i) {
            case 3:
                analyticsListener.getClass();
                return;
            case 4:
                analyticsListener.getClass();
                return;
            case 5:
                analyticsListener.getClass();
                return;
            default:
                analyticsListener.getClass();
                return;
        }
    }

    @Override // com.bumptech.glide.util.GlideSuppliers.GlideSupplier
    public final Object get() {
        // Returns the result of GainmapDecoderWorkaroundStateCalculator.a on each call, with no
        // caching here.
        return GlideBitmapFactory.GainmapDecoderWorkaroundStateCalculator.a();
    }

    @Override // org.mozilla.javascript.SlotMap.SlotComputer
    public final Slot compute(Object obj, int i, Slot slot) {
        // Passes the key, index and existing slot unchanged to ScriptableObject.a and returns its
        // slot.
        return ScriptableObject.a(obj, i, slot);
    }

    @Override // org.mozilla.javascript.typedarrays.NativeTypedArrayView.TypedArrayConstructable
    public final NativeTypedArrayView construct(NativeArrayBuffer buffer, int offset, int length) {
        // Builds a Float64 typed-array view over the given buffer, using the offset and length as
        // passed.
        return new NativeFloat64Array(buffer, offset, length);
    }

    @Override // androidx.media3.exoplayer.mediacodec.MediaCodecSelector
    public final List getDecoderInfos(String str, boolean z, boolean z2) throws MediaCodecUtil.DecoderQueryException {
        // Uses the standard decoder lookup of the media codec utility; its DecoderQueryException
        // reaches the caller unchanged.
        return MediaCodecUtil.getDecoderInfos(str, z, z2);
    }

    @Override // org.mozilla.javascript.typedarrays.NativeTypedArrayView.RealThis
    public final NativeTypedArrayView realThis(Scriptable scope) {
        // Returns what NativeUint32Array.R gives for the scope.
        return NativeUint32Array.R(scope);
    }
}
