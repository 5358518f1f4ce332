/*
 * Downloads images over OkHttp into files, using a "qr_cache" folder under the app's files
 * directory as the cache.
 */
package app.core

import android.content.Context
import android.graphics.BitmapFactory
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

class QrImageCache(
    context: Context,
    val httpClient: OkHttpClient,
) {
    val cacheDir: File

    /**
     * The folder is created at construction, so later writes can assume it exists.
     */
    init {
        val dir = File(context.applicationContext.filesDir, "qr_cache")
        dir.mkdirs()
        cacheDir = dir
    }

    /** Downloads an image to a ".part" file, checks it decodes, then moves it to [file]. */
    @Throws(IOException::class)
    fun download(url: String, file: File) {
        // Bytes go to a sibling ".part" file first, so the target file is written only by the
        // final rename.
        val target = File(file.path + ".part")
        val builder = Request.Builder()
        builder.url(url)
        val request = builder.build()
        val call = httpClient.newCall(request)
        val response = FirebasePerfOkHttpClient.execute(call)
        response.use { download ->
            if (!download.isSuccessful) {
                // Any non-2xx status stops the download, for example "HTTP 404", and use closes
                // the response.
                throw IllegalStateException("HTTP " + download.code)
            }

            val contentType = download.header("Content-Type") ?: ""
            // A missing Content-Type header is accepted. Only a present header that does not start
            // with "image/" is rejected.
            if (contentType.isNotEmpty() && !contentType.startsWith("image/")) {
                throw IllegalStateException("not an image: $contentType")
            }
            val fileOutputStream = FileOutputStream(target)
            fileOutputStream.use { firebasePerfOkHttpClient ->
                download.body!!.byteStream().copyTo(firebasePerfOkHttpClient)
                Unit
            }
        }

        // decodeFile returns null for bytes that are not a decodable image, so the rename below is
        // reached only for a readable image.
        if (BitmapFactory.decodeFile(target.path) == null) {
            throw IllegalStateException("undecodable image")
        }
        target.renameTo(file)
    }
}
