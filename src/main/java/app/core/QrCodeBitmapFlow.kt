package app.core

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.CoroutineScope

/** Draws the QR code of a text as a size x size bitmap (black on white); null for an empty text. */
class QrCodeBitmapFlow(private val text: String, private val size: Int) : suspend (CoroutineScope) -> Bitmap? {

    /** The QR of an ad request: its ad's tracking link, tagged with the request's playback id. */
    constructor(request: AdRequest, size: Int) : this(AdTracker.trackingUrl(request.ad, request.playbackId) ?: "", size)

    override suspend fun invoke(scope: CoroutineScope): Bitmap? = encode(text, size)

    companion object {
        @JvmStatic
        fun encode(text: String, size: Int): Bitmap? {
            if (text.isEmpty() || size <= 0) return null
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1))
            val pixels = IntArray(size * size) { i -> if (matrix[i % size, i / size]) Color.BLACK else Color.WHITE }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
        }
    }
}
