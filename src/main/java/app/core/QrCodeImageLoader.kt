package app.core

import android.graphics.Bitmap
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class QrCodeImageLoader(
    private val imageView: ImageView,
    private val request: AdRequest,
    private val qrSize: Int,
) : suspend (CoroutineScope) -> Unit {
    // Renders the QR code off the main thread, shows it, and reports the view after two seconds
    override suspend fun invoke(scope: CoroutineScope) {
        val bmp = withContext(Dispatchers.Default, QrCodeBitmapFlow(request, qrSize))
        // A null bitmap is passed on as is.
        imageView.setImageBitmap(bmp as Bitmap?)
        // If the scope is cancelled during this wait, the view event is never logged, so it counts
        // only QR codes shown for two seconds.
        delay(2000L)
        with(AdTracker) {
            track("ad_qr_view", request.ad.id, request.ad, request.sessionId, request.playbackId, mapOf(
                "qrSize" to qrSize
            ))
        }
    }
}
