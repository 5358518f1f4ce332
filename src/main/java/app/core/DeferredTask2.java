/*
 * One Runnable type that carries a target, an argument and an integer kind, and on run casts both
 * to the types that kind expects and makes a single call. The kind chosen at construction fixes
 * those types; a mismatched target or argument fails with ClassCastException only when run
 * executes, not when the task is built. Cases 5, 7 and the default guard their call: case 5
 * swallows failures, and the other two skip the call when it no longer applies.
 */
package app.core;

import android.app.job.JobParameters;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.work.impl.WorkManagerImpl;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.shape.EdgeTreatment;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;

import java.util.List;
import java.util.UUID;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import tss.t.youtube.tv.ui.settings.SettingsActivity;

public final class DeferredTask2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredTask2(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // Kinds 0 to 7 are handled individually; any other value, including a negative one, falls
        // to the default branch.
        switch (kind) {
            case 0:
                ((AudioRendererEventListener.EventDispatcher) target).audioTrackInitialized((androidx.media3.exoplayer.audio.AudioSink.AudioTrackConfig) argument);
                break;
            case 1:
                ((WorkManagerImpl) target).cancelWorkById((UUID) argument);
                break;
            case 2:
                // The dispatcher supplies its own windowIndex and mediaPeriodId, and the listener
                // passed as argument receives them.
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) target;
                ((DrmSessionEventListener) argument).onDrmKeysRestored(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId);
                break;
            case 3:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) argument;
                // The false argument tells the job scheduler that this job does not need to be
                // rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                break;
            case 4:
                MemoryGaugeCollector.b((MemoryGaugeCollector) target, (Timer) argument);
                break;
            case 5:
                // Measures the text once with the settings typeface
                SettingsActivity settingsActivity = (SettingsActivity) target;
                String text = (String) argument;
                List languages = SettingsActivity.languages;
                try {
                    Paint paint = new Paint();
                    Typeface typeface = settingsActivity.typeface;
                    if (typeface == null) {
                        // An unset typeface throws here, but the exception lands in the catch
                        // below, so the measurement is simply skipped.
                        Intrinsics.throwUninitializedPropertyAccessException("typeface");
                        throw null;
                    }
                    paint.setTypeface(typeface);
                    paint.measureText(text);
                } catch (Throwable error) {
                    // The failure is wrapped and dropped, so run never propagates an error from
                    // this case; the measured width is discarded as well.
                    ResultKt.createFailure(error);
                }
                return;
            case 6:
                UserMetadata.a((UserMetadata) target, (List) argument);
                break;
            case 7:
                RowViewHolder rowViewHolder = (RowViewHolder) target;
                AppEvent appEvent = (AppEvent) argument;
                // Reference comparison: if the holder has since been bound to another row, this
                // stale task does nothing.
                if (rowViewHolder.currentRow == appEvent) {
                    rowViewHolder.submitRow(appEvent);
                }
                break;
            default:
                Dispatchable dispatchable = (Dispatchable) target;
                Function0 action = (Function0) argument;
                // A finishing activity skips the action entirely, so the callback never runs
                // against a screen that is closing.
                if (!dispatchable.activity.isFinishing()) {
                    action.invoke();
                }
                break;
        }
    }
}
