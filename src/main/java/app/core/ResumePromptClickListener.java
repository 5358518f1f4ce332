/*
 * Handles the continue button of a resume prompt. Logs a "resume_prompt" event, closes the dialog,
 * and hands the item, playback target and saved position to the resume controller. All values are
 * fixed at construction, so each listener instance is bound to one prompt.
 */
package app.core;

import android.app.Dialog;
import android.view.View;

import com.dortevo.mediaserviceinterfaces.data.MediaItem;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ResumePromptClickListener implements View.OnClickListener {
    public final MediaItem mediaItem;
    public final Dialog dialog;
    public final ViewModelHolder resumeController;
    public final AppEvent playbackTarget;
    public final long position;

    public ResumePromptClickListener(MediaItem mediaItem2, Dialog dialog2, ViewModelHolder viewModelHolder, AppEvent appEvent, long j) {
        this.mediaItem = mediaItem2;
        this.dialog = dialog2;
        this.resumeController = viewModelHolder;
        this.playbackTarget = appEvent;
        this.position = j;
    }

    @Override
    public final void onClick(View view) {
        MediaItem mediaItem = this.mediaItem;
        Dialog dialog2 = this.dialog;
        ViewModelHolder viewModelHolder = this.resumeController;
        AppEvent appEvent = this.playbackTarget;
        long j = this.position;
        Object obj = ViewModelHolder.Companion;
        // The logged map holds two entries: choice set to "continue", and the item's video id.
        AnalyticsLogger.logEvent(MapsKt.toMap(new Pair[]{new Pair("choice", "continue"), new Pair("video_id", mediaItem.getVideoId())}), "resume_prompt");
        // The prompt is dismissed before playback continues.
        dialog2.dismiss();
        // Playback resumes at the stored position, such as a saved millisecond offset.
        viewModelHolder.continuePlayback(mediaItem, appEvent, j);
    }
}
