/*
 * Serves several small callback roles from one class, selected by the int kind. It can act as a
 * Guava Function, a media3 listener event, a Play services failure listener, a Helpers.Filter, and
 * a factory for Rhino Int32 typed-array views. Only apply branches on kind. The other methods
 * behave the same for every kind.
 */
package app.core;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.SystemClock;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.media3.extractor.text.CuesWithTiming;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.common.base.Function;
import com.google.firebase.crashlytics.internal.Logger;
import com.dortevo.sharedutils.helpers.Helpers;

import java.lang.ref.WeakReference;

import org.mozilla.javascript.typedarrays.NativeArrayBuffer;
import org.mozilla.javascript.typedarrays.NativeInt32Array;
import org.mozilla.javascript.typedarrays.NativeTypedArrayView;

public final class MultiFunctionAdapter implements Function, ListenerSet.Event, OnFailureListener, Helpers.Filter {
    public final int kind;

    public MultiFunctionAdapter(int i) {
        this.kind = i;
    }

    @Override // com.google.common.base.Function
    public Object apply(Object obj) {
        switch (this.kind) {
            case 2:
                long j = ((CuesWithTiming) obj).startTimeUs;
                // Kind 2 turns this special start time into a boxed 0L, while the default branch
                // returns it unchanged.
                if (j == -9223372036854775807L) {
                    return 0L;
                }
                return Long.valueOf(j);
            case 5:
                // Kind 5 expects a SystemClock and builds a new analytics collector around it;
                // other input throws ClassCastException.
                return new DefaultAnalyticsCollector((SystemClock) obj);
            default:
                // Every kind other than 2 and 5, including kind 3 from the second constructor,
                // returns the start time as stored.
                return Long.valueOf(((CuesWithTiming) obj).startTimeUs);
        }
    }

    // Was NativeTypedArrayView.TypedArrayConstructable.construct; that interface is protected, so not implemented here.
    public NativeTypedArrayView construct(NativeArrayBuffer nativeArrayBuffer, int offset, int length) {
        // Passes the buffer, offset and length unchanged to a new Int32 view.
        return new NativeInt32Array(nativeArrayBuffer, offset, length);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        Logger.getLogger().e("Error fetching settings.", exc);
    }

    @Override // com.dortevo.sharedutils.helpers.Helpers.Filter
    public boolean test(Object obj) {
        // Accepts weak references whose referent has already been cleared.
        return ((WeakReference) obj).get() == null;
    }

    public MultiFunctionAdapter(AnalyticsListener.EventTime analyticsListener$EventTime, PlaybackParameters playbackParameters) {
        // Both arguments are ignored; only kind is set, to 3.
        this.kind = 3;
    }
}
