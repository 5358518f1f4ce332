package app.core

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

/** Remote Config values kept as JSON lists (FlowTask.Fetch). */
object ConfigUtil {
    /** The entry at [index] of the list under [key], read on IO; null when unset, not a list or shorter. */
    suspend fun resolve(index: Int, key: String): Any? = withContext(Dispatchers.IO) {
        runCatching { JSONArray(FirebaseRemoteConfig.getInstance().getString(key)).opt(index) }.getOrNull()
    }
}
