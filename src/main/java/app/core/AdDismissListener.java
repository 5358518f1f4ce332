/*
 * Reacts to an ad dialog closing in a fixed order: cancels the session's pending coroutine jobs,
 * records an ad_close event for the session's ad and playback, then runs the session's dismiss
 * callback.
 */
package app.core;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class AdDismissListener implements DialogInterface.OnDismissListener {
    public final AdRequest session;

    public AdDismissListener(AdRequest adSession) {
        this.session = adSession;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        AdRequest request = this.session;
        ArrayList jobs = request.jobs;
        for (Object job : jobs) {
            ((Job) job).cancel((CancellationException) null);
        }
        // Clearing after cancelling drops the references to the cancelled jobs, so a second
        // dismiss has nothing left to cancel.
        jobs.clear();

        AdTracker adApi = AdTracker.INSTANCE;
        AdInfo ad = request.ad;
        AdTracker.track("ad_close", ad.id, ad, request.sessionId, request.playbackId, null);

        request.onDismissed.invoke();
    }
}
