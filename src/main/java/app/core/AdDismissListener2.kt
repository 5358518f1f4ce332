package app.core

import android.content.DialogInterface
import android.os.SystemClock
import kotlinx.coroutines.Job

/**
 * Ends a showing of the app-open ad: stops the ticks, the QR and scan jobs and the video, and
 * records "ad_close" with the close reason and how long the ad was visible.
 */
class AdDismissListener2(private val dialog: AdOverlayDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface) {
        val d = dialog
        d.mainHandler.removeCallbacksAndMessages(null)
        for (job in d.eventLog) (job as Job).cancel()
        d.eventLog.clear()
        d.player?.release()
        d.player = null
        d.activity.lifecycle.removeObserver(d)
        AdRepository.showing = false
        val visibleMs = if (d.startUptime == 0L) 0L else SystemClock.uptimeMillis() - d.startUptime
        AdTracker.track(
            "ad_close", d.ad.id, d.ad, d.requestId, d.adTag,
            d.eventParams() + mapOf(
                "placement" to AdPlacement.APP_OPEN.name,
                "close_reason" to d.closeReason,
                "visible_ms" to visibleMs,
            ),
        )
    }
}
