/*
 * One class serves as many small callbacks for unrelated libraries: a Gson map constructor, a
 * Media3 listener event, Firebase task continuations, a data-transport transformer, a dialog click
 * listener and an RxJava error consumer. Each callback is a separate interface method, so the
 * interface the caller expects decides which behavior runs; kind only matters in invoke. The
 * static helpers and realThis do not use instance state.
 */
package app.core;

import android.util.Log;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import io.reactivex.functions.Consumer;


import java.io.File;
import java.io.FileInputStream;
import java.nio.channels.FileChannel;
import java.util.List;
import java.util.concurrent.CompletionStage;


import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeInt8Array;
import org.mozilla.javascript.typedarrays.NativeTypedArrayView;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class MultiAdapter implements ObjectConstructor, ListenerSet.Event, SuccessContinuation, Transformer,
        SweetAlertDialog.OnSweetClickListener, Consumer, Continuation {
    public final int kind;

    /**
     * kind selects a branch only in invoke; the other constructors set it to 2, 3 or 11
     * themselves.
     */
    public MultiAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Returns the stream's channel.
     */
    public static FileChannel toFileChannel(FileInputStream fileInputStream) {
        return fileInputStream.getChannel();
    }

    public static CompletionStage asCompletionStage(Object obj) {
        // An unchecked cast: a value that is not a CompletionStage fails here with
        // ClassCastException.
        return (CompletionStage) obj;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        ConfigFetchHandler.FetchResponse configFetchHandler$FetchResponse = (ConfigFetchHandler.FetchResponse) obj;
        // The fetch response is discarded, and an already-completed task with a null result is
        // returned, so the chain continues at once.
        return Tasks.forResult(null);
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // String.valueOf turns a null message into the text null, so a Throwable without a message
        // still logs.
        Log.e("RxHelper", String.valueOf(th.getMessage()));
    }

    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object obj) {
        MessagingClientEventExtension messagingClientEventExtension = (MessagingClientEventExtension) obj;
        // getClass() serves as a null check, throwing NullPointerException before a null extension
        // reaches the encoder.
        messagingClientEventExtension.getClass();
        return ProtoEncoderDoNotUse.encode(messagingClientEventExtension);
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        // Each call returns a new empty LinkedTreeMap; the true argument is the map's flag for
        // allowing null values.
        return new LinkedTreeMap(true);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object analyticsListener) {
        AnalyticsListener analyticsListener2 = (AnalyticsListener) analyticsListener;
        // Both branches only dereference the listener, throwing on null; no listener method is
        // called.
        switch (this.kind) {
            case 2:
                analyticsListener2.getClass();
                return;
            default:
                analyticsListener2.getClass();
                return;
        }
    }

    public MultiAdapter(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        this.kind = 3;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // getResult is read only after the success check, since it throws on a failed task.
        boolean isSuccessful = task.isSuccessful();
        if (isSuccessful) {
            CrashlyticsReportWithSessionId crashlyticsReportWithSessionId = (CrashlyticsReportWithSessionId) task.getResult();
            Logger logger = Logger.getLogger();
            crashlyticsReportWithSessionId.getSessionId();
            logger.d$1();
            File reportFile = crashlyticsReportWithSessionId.getReportFile();
            // A report file that cannot be deleted is logged as a warning and left in place; the
            // outcome does not change the return value.
            if (reportFile.delete()) {
                Logger logger2 = Logger.getLogger();
                reportFile.getPath();
                logger2.d$1();
            } else {
                Logger.getLogger().w("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
        } else {
            Logger.getLogger().w("Crashlytics report could not be enqueued to DataTransport", task.getException());
        }
        // The boolean is boxed as the continuation result, reporting whether the report was
        // enqueued.
        return isSuccessful;
    }

    public MultiAdapter(AnalyticsListener.EventTime eventTime, boolean flag, int value) {
        this.kind = 2;
    }

    public MultiAdapter(SessionReportingCoordinator coordinator) {
        this.kind = 11;
    }

    @Override // cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener
    public void onClick(SweetAlertDialog sDialog) {
        List list = PlayerActivity.PLAYBACK_SPEEDS;
        // Closes the clicked dialog with its dismiss animation.
        sDialog.dismissWithAnimation();
    }

    // Was NativeTypedArrayView.RealThis.realThis; that interface is protected, so not implemented here.
    public NativeTypedArrayView realThis(Scriptable scriptable) {
        // getDeclaredMethod finds realThis only if NativeInt8Array declares it itself, and invoke
        // with a null receiver requires a static method; any failure becomes
        // IllegalStateException.
        try { java.lang.reflect.Method m = NativeInt8Array.class.getDeclaredMethod("realThis", Scriptable.class); m.setAccessible(true); return (NativeTypedArrayView) m.invoke(null, scriptable); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }
}
