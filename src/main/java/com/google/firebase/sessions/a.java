/*
 * Gathers small, unrelated callbacks and static helpers in one class. Only invoke() reads the int
 * field, which is fixed at construction. The int constructor stores its argument, while the three
 * EventTime constructors ignore their arguments and store 6, 8 or 7. The other instance methods
 * ignore the field and return a typed-array view, a constant, a fresh map or the registrar's own
 * component list. Each static method casts, sets or reads one Android platform value.
 */
package com.google.firebase.sessions;

import android.content.pm.ApplicationInfo;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.MediaCodecInfo;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.audio.AudioOutputProvider;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.gson.internal.ObjectConstructor;

import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;

import org.mozilla.javascript.typedarrays.NativeArrayBuffer;
import org.mozilla.javascript.typedarrays.NativeTypedArrayView;
import org.mozilla.javascript.typedarrays.NativeUint16Array;

public final class a implements ListenerSet.Event, ComponentRegistrarProcessor, ObjectConstructor, Continuation {
    // Selects the branch taken by invoke()
    public final int a;

    public a(int i) {
        this.a = i;
    }

    /**
     * An unchecked cast: any other non-null object throws ClassCastException, and null passes
     * through as null.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint a(Object obj) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) obj;
    }

    public static void b(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * Returns the field's own array reference, not a copy.
     */
    public static String[] c(ApplicationInfo applicationInfo) {
        String[] strArr;
        strArr = applicationInfo.splitNames;
        return strArr;
    }

    // Was NativeTypedArrayView.TypedArrayConstructable.construct; that interface is protected, so not implemented here.
    public NativeTypedArrayView construct(NativeArrayBuffer nativeArrayBuffer, int offset, int length) {
        // Builds an unsigned 16-bit view over the given buffer with the given offset and length.
        return new NativeUint16Array(nativeArrayBuffer, offset, length);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Case 2 is the only branch that notifies the listener. The other branches just cast and
        // call getClass(), which throws if obj is null or not an AnalyticsListener. For example,
        // a(eventTime, 5L) stores 8, which no case lists, so the default branch runs.
        switch (this.a) {
            case 2:
                ((AudioOutputProvider.Listener) obj).onFormatSupportChanged();
                return;
            case 6:
                ((AnalyticsListener) obj).getClass();
                return;
            case 7:
                ((AnalyticsListener) obj).getClass();
                return;
            default:
                ((AnalyticsListener) obj).getClass();
                return;
        }
    }

    @Override // com.google.firebase.components.ComponentRegistrarProcessor
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Ignores the task and always yields the boxed Integer 403.
        return 403;
    }

    /**
     * Ignores both arguments, so invoke() always takes case 6 for an instance built this way.
     */
    public a(AnalyticsListener.EventTime analyticsListener$EventTime, int i) {
        this.a = 6;
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        // Each call returns a fresh, empty ConcurrentSkipListMap, which keeps its keys sorted and
        // rejects null keys.
        return new ConcurrentSkipListMap();
    }

    public a(AnalyticsListener.EventTime analyticsListener$EventTime, long value) {
        this.a = 8;
    }

    public a(AnalyticsListener.EventTime analyticsListener$EventTime, String str, long first, long second) {
        this.a = 7;
    }
}
