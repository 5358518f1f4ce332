package app.core

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import tss.t.youtube.tv.ads.AdsWorker

/** Queues one-off ads syncs (AdsWorker) besides the periodic one that AppRemoteConfig keeps. */
object AdsScheduler {
    /**
     * A sync as soon as the network allows; [force] also refreshes the manifest (a pushed
     * "ads_refresh") and replaces a sync already queued.
     */
    @JvmStatic
    fun schedule(context: Context, force: Boolean) {
        val request = OneTimeWorkRequestBuilder<AdsWorker>()
            .setConstraints(AdsWorker.CONSTRAINTS)
            .setInputData(workDataOf("mode" to "sync", "force" to force))
            .build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork("ads_sync_now", if (force) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP, request)
    }

    /**
     * After the ads config changed: a sync now when [reevaluateNow], else after the events flush
     * interval (ads_events.flushSec).
     */
    @JvmStatic
    fun reschedule(context: Context, reevaluateNow: Boolean) {
        val delaySec = if (reevaluateNow) 0L else AdRepository.state.value.flushSec
        val request = OneTimeWorkRequestBuilder<AdsWorker>()
            .setConstraints(AdsWorker.CONSTRAINTS)
            .setInitialDelay(delaySec, TimeUnit.SECONDS)
            .setInputData(workDataOf("mode" to "sync", "force" to reevaluateNow))
            .build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork("ads_sync_now", if (reevaluateNow) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP, request)
    }
}
