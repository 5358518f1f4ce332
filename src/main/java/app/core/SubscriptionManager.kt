/*
 * Runs subscribe or unsubscribe requests on the IO dispatcher, wrapping each one in an action that
 * is run by a labeled runner. Sign-in status is read from the service manager.
 */
package app.core

import com.dortevo.youtubeapi.service.YouTubeServiceManager
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/**
 * 구독 요청 매니저.
 */
class SubscriptionManager {

    companion object {
        fun isSignedIn(): Boolean {
            // Any throwable while reading the status is treated as signed out.
            return try { YouTubeServiceManager.instance().signInService.isSigned } catch (_: Throwable) { false }
        }
    }

    val scope = kotlinx.coroutines.CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val cache = ConcurrentHashMap<String, Unit>()

    /** IO 디스패처에서 구독/구독 취소 요청을 실행한다. */
    suspend fun subscribeInBackground(targetVideoId: String, subscribe: Boolean): Boolean {
        // For example, true with id abc gives "subscribe=true abc".
        val label = "subscribe=$subscribe $targetVideoId"
        val action = SubscribeAction(subscribe, this, targetVideoId)
        return withContext(Dispatchers.IO, ActionRunner(this, action, label))
    }
}
