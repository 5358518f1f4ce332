package app.core

import android.content.Context
import com.dortevo.youtubeapi.service.YouTubeServiceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The account side of the video service: whether a user is signed in. Search and the cached
 *  video lists come from [SearchRepository], which it extends (ModuleProvider kind 4). */
class MediaRepository(context: Context) : SearchRepository(context) {
    /** The sign-in state seen by the last check; SessionExpiryCheck compares against it. */
    @Volatile
    @JvmField
    var signedIn: Boolean = false

    fun isSigned(): Boolean =
        runCatching { YouTubeServiceManager.instance().signInService.isSigned }.getOrDefault(false)

    /** Reads the sign-in state on IO and remembers it. */
    suspend fun fetch(): Result<Any?> = withContext(Dispatchers.IO) {
        runCatching { isSigned().also { signedIn = it } }
    }
}
