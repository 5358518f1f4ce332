/*
 * Serves as one small callback object for many unrelated interfaces, with the int a choosing the
 * behaviour and the object b holding whatever the chosen callback acts on. Each interface method
 * casts b to the type it expects, so an instance only works for the callbacks that match how it
 * was built, and a mismatched kind or target fails with a ClassCastException at call time. The
 * listener-event and activity-result methods switch on a, while the others ignore it and forward
 * straight to b. The speech-result branch edits a dialog's text field, and the FLAC time
 * conversion clamps its answer.
 */
package androidx.activity;

import android.content.Intent;
import android.text.Editable;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.dortevo.youtubeapi.service.YouTubeContentService;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import app.core.StringHelpers;
import app.core.ActiveDialog;
import app.core.Dispatchable;
import app.core.ActivityBindings;
import app.core.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

import tss.t.youtube.tv.R;
import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class b implements BreadcrumbSource, Continuation, ListenerSet.Event, ReorderingBufferQueue.OutputConsumer, ActivityResultCallback, Action, ObservableOnSubscribe {
    // Selects which of the implemented callbacks this instance serves.
    public final int a;
    // The captured receiver the callback forwards to.
    public final Object b;
    // The event time handed to analytics listeners for the video-size kind.
    private AnalyticsListener.EventTime eventTime;

    /**
     * Leaves eventTime unset; only the video-size constructor below fills it.
     */
    public b(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    /**
     * The event time is kept for the listener. Kind 3 sends invoke down the video-size branch with b holding
     * the VideoSize.
     */
    public b(AnalyticsListener.EventTime eventTime, VideoSize videoSize) {
        this.a = 3;
        this.eventTime = eventTime;
        this.b = videoSize;
    }

    /**
     * Looks up the extractor's private lambda method by name and signature, makes it accessible
     * and calls it on b with the timestamp and sample buffer; any reflective failure, including an
     * exception thrown inside the target, is rethrown as an IllegalStateException.
     */
    public void consume(long presentationTimeUs, ParsableByteArray parsableByteArray) {
        try { java.lang.reflect.Method m = FragmentedMp4Extractor.class.getDeclaredMethod("lambda$new$2", long.class, ParsableByteArray.class); m.setAccessible(true); m.invoke(this.b, presentationTimeUs, parsableByteArray); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }

    public void invoke(Object listener) {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            // Every kind other than 3 treats b as the cue list and passes it to the player
            // listener.
            default:
                ((Player.Listener) listener).onCues((List) target);
                return;
            case 3:
                VideoSize videoSize = (VideoSize) target;
                ((AnalyticsListener) listener).onVideoSizeChanged(this.eventTime, videoSize);
                int width = videoSize.width;
                return;
        }
    }

    /**
     * The default branch expects a Dispatchable in b and a Boolean permission grant as result;
     * kind 7 expects a PlayerActivity and an ActivityResult carrying speech recognizer results.
     */
    public void onActivityResult(Object result) {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            default:
                Dispatchable dispatchable = (Dispatchable) target;
                boolean granted = ((Boolean) result).booleanValue();
                // The pending flag is cleared before the released check, so it is reset even when
                // the result arrives after release and nothing else is done.
                dispatchable.permissionPending = false;
                if (dispatchable.released) {
                    return;
                }
                // A grant starts listening; a denial is logged with a permission error reason and
                // a permission message is shown.
                if (granted) {
                    dispatchable.startListening();
                    return;
                }
                AnalyticsLogger.logEvent("listen", dispatchable.source.trackingName, null, null, "error", null, null, "permission", 108);
                dispatchable.showMessage(R.string.va_permission, true);
                return;
            case 7:
                PlayerActivity playerActivity = (PlayerActivity) target;
                ActivityResult activityResult = (ActivityResult) result;
                List list = PlayerActivity.PLAYBACK_SPEEDS;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                Intent data = activityResult.getData();
                String spokenText = null;
                if (data != null) {
                    ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                    if (stringArrayListExtra != null) {
                        // Results count only when the result code is -1, Activity.RESULT_OK; any
                        // other code discards the list.
                        if (activityResult.getResultCode() != -1) {
                            stringArrayListExtra = null;
                        }
                        if (stringArrayListExtra != null) {
                            // Only the first hypothesis is used; an empty list leaves spokenText
                            // null.
                            spokenText = (String) CollectionsKt.firstOrNull(stringArrayListExtra);
                        }
                    }
                }
                ActivityBindings activityBindings = playerActivity.playerController;
                // Nothing happens without a controller or with missing or blank speech.
                if (activityBindings == null || spokenText == null || StringsKt.isBlank(spokenText)) {
                    return;
                }
                ActiveDialog activeDialog = activityBindings.activeDialog;
                // The text goes into the open dialog's input field; with no dialog open the result
                // is dropped.
                if (activeDialog != null) {
                    EditText editText = activeDialog.input;
                    Editable text = editText.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    String newText = StringsKt.trim(spokenText).toString();
                    if (newText.length() == 0) {
                        newText = text.toString();
                    } else {
                        String currentText = text.toString();
                        Intrinsics.checkNotNullParameter(currentText, "<this>");
                        // Strip trailing characters of the current text before appending the spoken text.
                        int index = currentText.length() - 1;
                        CharSequence trimmed = "";
                        if (index >= 0) {
                            // Walks back from the last character until a non-whitespace one is
                            // found; for current text "abc  " it stops at index 2 and keeps "abc",
                            // while empty or all-whitespace text leaves trimmed as the empty
                            // string.
                            while (true) {
                                int previous = index - 1;
                                if (!CharsKt.isWhitespace(currentText.charAt(index))) {
                                    trimmed = currentText.subSequence(0, index + 1);
                                    break;
                                } else if (previous < 0) {
                                    break;
                                } else {
                                    index = previous;
                                }
                            }
                        }
                        CharSequence charSequence = trimmed;
                        String prefix = charSequence.toString();
                        // A non-empty prefix is joined with one space, so "abc  " plus spoken "
                        // hello " becomes "abc hello"; with an empty prefix the field gets just
                        // "hello".
                        if (prefix.length() != 0) {
                            newText = StringHelpers.concat3(prefix, " ", newText);
                        }
                    }
                    editText.setText(newText);
                    // Puts the caret after the inserted words and focuses the field so typing
                    // continues from there.
                    editText.setSelection(editText.getText().length());
                    editText.requestFocus();
                    return;
                }
                return;
        }
    }

    /**
     * Hands the breadcrumb handler to the static helper on the proxy held in b.
     */
    public void registerBreadcrumbHandler(com.google.firebase.crashlytics.internal.common.b handler) {
        AnalyticsDeferredProxy.c((AnalyticsDeferredProxy) this.b, handler);
    }

    /**
     * Ignores a and runs b as a Runnable on the calling thread.
     */
    public void run() {
        ((Runnable) this.b).run();
    }

    /**
     * Delegates subscription to a static helper on the service held in b, passing the emitter
     * through.
     */
    public void subscribe(ObservableEmitter observableEmitter) {
        YouTubeContentService.l((YouTubeContentService) this.b, observableEmitter);
    }

    /**
     * Ignores the finished task and returns the Task produced by calling b; anything thrown by
     * call is thrown out of then.
     */
    public Object then(Task task) throws Exception {
        return (Task) ((Callable) this.b).call();
    }

    /**
     * Converts microseconds to a sample index: at 44100 Hz, 2,000,000 µs gives 2,000,000 × 44100 /
     * 1,000,000 = 88200, and the result is clamped to between 0 and totalSamples − 1, so times
     * past the end map to the last sample.
     */
    public long timeUsToTargetTime(long timeUs) {
        FlacStreamMetadata flacStreamMetadata = (FlacStreamMetadata) this.b;
        return Util.constrainValue((timeUs * ((long) flacStreamMetadata.sampleRate)) / 1000000, 0, flacStreamMetadata.totalSamples - 1);
    }
}
