/*
 * One callback class that serves seven listener interfaces. The caller picks the role by the
 * interface it registers the object under, and target must have the type that role casts it to.
 * Only accept looks at kind; the other methods ignore it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.media3.common.Player;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;

import com.eclipsesource.v8.JavaVoidCallback;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.dortevo.youtubeapi.app.potokennp2.generators.PoTokenV8;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.ScheduledFuture;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import tss.t.youtube.tv.R;

public final class MultiCallback implements ObjectConstructor, ListenerSet.Event, JavaVoidCallback, Consumer, androidx.media3.common.util.Consumer, ActivityResultCallback, OnCompleteListener {
    public final int kind;
    public final Object target;

    public MultiCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Both Consumer interfaces share this accept(Object) signature, so one method serves both.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // Kind 3 only casts the target and ignores obj: a null target throws
            // NullPointerException and a target of another type throws ClassCastException.
            case 3:
                ((com.dortevo.sharedutils.rx.a) this.target).getClass();
                return;
            default:
                // Every other kind invokes a private SubtitleExtractor method on target with obj
                // as its CuesWithTiming argument. Reflective failures, including exceptions thrown
                // inside that method, become IllegalStateException.
                try { java.lang.reflect.Method m = SubtitleExtractor.class.getDeclaredMethod("lambda$parseAndWriteToOutput$0", CuesWithTiming.class); m.setAccessible(true); m.invoke(this.target, obj); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                return;
        }
    }

    @Override
    public final Object construct() {
        // Always throws: used as an object constructor, it reports failure with target as the
        // message.
        throw new JsonIOException((String) this.target);
    }

    @Override
    public final void invoke(V8Object v8Object, V8Array v8Array) {
        PoTokenV8.a((PoTokenV8) this.target, v8Object, v8Array);
    }

    @Override
    public final void onActivityResult(Object obj) {
        String string;
        Dispatchable releasableController = (Dispatchable) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // listening is cleared before the released check, so a result that arrives after release
        // still resets it.
        releasableController.listening = false;
        if (releasableController.released) {
            return;
        }
        Intent data = activityResult.getData();
        ArrayList<String> stringArrayListExtra = data != null ? data.getStringArrayListExtra("android.speech.extra.RESULTS") : null;
        // Null data, a missing or empty results list, or a first result that is blank after
        // trimming all end the session with the no-speech message. Example: [" play music "] goes
        // on as the query "play music".
        if (stringArrayListExtra == null || (string = (String) CollectionsKt.firstOrNull(stringArrayListExtra)) == null || (string = StringsKt.trim(string).toString()) == null || string.length() == 0) {
            releasableController.setState(VoiceState.IDLE);
            releasableController.showMessage(R.string.va_no_speech);
            releasableController.finishSession(true);
            return;
        }
        releasableController.handleQuery(string, "voice");
    }

    /**
     * cancel(false) lets a task that is already running finish instead of interrupting it; the
     * outcome of the completed task is ignored.
     */
    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    /**
     * Sends the captured CueGroup to the player listener it is called with.
     */
    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onCues((CueGroup) this.target);
    }
}
