/*
 * One class that serves as a callback for several unrelated library interfaces: media3 chunk and
 * listener hooks, a Tasks continuation, an RxJava Action, and Rhino slot and typed-array hooks. It
 * also has static helpers for insets, log session IDs and Hashtable values. Each constructor only
 * sets kind.
 */
package app.core;

import android.graphics.Insets;
import android.media.metrics.LogSessionId;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import io.reactivex.functions.Action;


import java.util.Collection;
import java.util.Hashtable;

import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Slot;
import org.mozilla.javascript.SlotMap;
import org.mozilla.javascript.typedarrays.NativeFloat32Array;
import org.mozilla.javascript.typedarrays.NativeTypedArrayView;

public final class CallbackAdapter implements BundledChunkExtractor.ManifestFormatMerger, ListenerSet.Event, Continuation, NativeTypedArrayView.RealThis, Action, SlotMap.SlotComputer {
    public final int kind;

    public CallbackAdapter(int i) {
        this.kind = i;
    }

    /**
     * Reads the top inset straight from the platform Insets.
     */
    public static int getTop(Insets insets) {
        return insets.top;
    }

    /**
     * Returns the platform's constant for "no log session".
     */
    public static LogSessionId getNoneLogSessionId() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    /**
     * Returns the Hashtable's live values view, so later changes to the table show through it.
     */
    public static Collection synchronizedValues(Hashtable hashtable) {
        return hashtable.values();
    }

    /**
     * Only the int is kept; the event time and object are discarded.
     */
    public CallbackAdapter(AnalyticsListener.EventTime eventTime, Object obj, int i) {
        this.kind = i;
    }

    public CallbackAdapter(AnalyticsListener.EventTime eventTime, boolean z) {
        // This form always sets kind 4, and its arguments are not kept.
        this.kind = 4;
    }

    @Override
    public Slot compute(Object obj, int i, Slot slot) {
        // Passes all three arguments straight to ScriptableObject.f and returns its slot.
        return ScriptableObject.f(obj, i, slot);
    }

    @Override
    public void invoke(Object obj) {
        int i = this.kind;
        ((AnalyticsListener) obj).getClass();
    }

    @Override
    public NativeTypedArrayView realThis(Scriptable scriptable) {
        return NativeFloat32Array.R(scriptable);
    }

    @Override
    public void run() {
    }

    @Override
    public Object then(Task task) {
        // Ignores the task and always returns -1, boxed as an Integer.
        return -1;
    }
}
