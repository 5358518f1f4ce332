package app.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/**
 * Decodes an image file, halving the sample size step by step while both sides
 * still reach at least [targetSize]. Returns null if decoding fails.
 */
class ThumbnailLoader(
    private val loader: AdOverlayDialog,
    private val file: File,
    private val targetSize: Int
) {
    fun decode(): Bitmap? {
        return try {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // A bounds-only decode fills outWidth and outHeight without allocating pixels, so the
            // sample size is chosen before any real bitmap memory is used.
            BitmapFactory.decodeFile(file.path, bounds)
            var inSample = 1
            // For a 4000x3000 image and target 500, this stops at 4 (1000x750), because 8 would
            // give a 375-pixel height.
            while (bounds.outWidth / (inSample * 2) >= targetSize && bounds.outHeight / (inSample * 2) >= targetSize) inSample *= 2
            val opts = BitmapFactory.Options().apply { inSampleSize = inSample }
            BitmapFactory.decodeFile(file.path, opts)
        } catch (_: Throwable) { null }
    }
}
