package app.core

import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.SystemClock
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Starts a shown app-open ad (AdOverlayDialog): records the impression, fills the side QR (the
 * creative's QR image, else a QR of its tracking link), plays a video creative, listens for the
 * pushed scan confirmation, and ticks every 250 ms: the skip countdown until closing is allowed, the
 * auto-close bar, and the video quartiles.
 */
class AdShowListener(
    private val dialog: AdOverlayDialog,
    private val root: LinearLayout,
    private val qrSize: Int,
) : DialogInterface.OnShowListener {

    private val ticker = object : Runnable {
        override fun run() {
            val d = dialog
            if (!d.isShowing) return
            val elapsed = d.elapsedMillis()
            if (!d.closeEnabled) {
                if (elapsed >= d.skipDelayMillis) d.enableClose() else d.skipButton.text = d.countdownLabel()
            }
            if (d.progressMillis > 0L) {
                d.progressBar?.scaleX = (1f - elapsed.toFloat() / d.progressMillis).coerceAtLeast(0f)
                if (elapsed >= d.progressMillis) {
                    d.closeReason = "auto"
                    d.dismiss()
                    return
                }
            }
            d.trackQuartiles(false)
            d.mainHandler.postDelayed(this, 250L)
        }
    }

    override fun onShow(dialogInterface: DialogInterface) {
        val d = dialog
        d.startUptime = SystemClock.uptimeMillis()
        d.setOnKeyListener(d.keyListener)
        root.requestFocus()
        AdTracker.logImpression(d.ad, d.requestId, d.adTag, d.eventParams() + ("placement" to AdPlacement.APP_OPEN.name))

        val qrView = d.iconView
        if (qrView != null) {
            val qrFile = d.qrFile
            val url = d.trackingUrl
            d.eventLog.add(d.activity.lifecycleScope.launch {
                val bitmap = withContext(Dispatchers.Default) {
                    if (qrFile != null) BitmapFactory.decodeFile(qrFile.path) else QrCodeBitmapFlow.encode(url ?: "", qrSize)
                }
                qrView.setImageBitmap(bitmap)
            })
        }

        val videoView = d.videoView
        val videoFile = d.imageFile
        if (videoView != null && videoFile != null) {
            val player = ExoPlayer.Builder(d.activity).build()
            player.volume = if (d.adConfig.videoMuted) 0f else 1f
            player.setVideoTextureView(videoView)
            player.setMediaItem(MediaItem.fromUri(Uri.fromFile(videoFile)))
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED && !d.videoEnded) {
                        d.videoEnded = true
                        d.trackQuartiles(true)
                        d.enableClose()
                    }
                }
            })
            player.prepare()
            player.playWhenReady = true
            d.player = player
        }

        if (d.hasTracking) {
            @Suppress("UNCHECKED_CAST")
            val collector = EmitCollector(d, 0) as FlowCollector<AdScanAck>
            d.eventLog.add(d.activity.lifecycleScope.launch { AdRepository.scanAcks.collect(collector) })
        }
        d.mainHandler.post(ticker)
    }
}
