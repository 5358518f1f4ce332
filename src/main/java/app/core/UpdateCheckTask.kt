package app.core

import android.util.Log
import androidx.core.content.edit
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope

/**
 * updateChecker: 12-hour throttle via SharedPreferences, then fetch the
 * update manifest and compare versionCode with the stored release.
 *
 * Manifest chain:
 *   1. Remote Config "update_manifest_url" (default URL when blank)
 *   2. Backup manifest URL
 *
 * First non-null result from manifest chain wins.
 */
internal class UpdateCheckTask(
    private val checker: UpdateChecker,
    private val manual: Boolean,
) {
    suspend fun CoroutineScope.run(): UpdateInfo? {
        // 12-hour throttle
        val lastCheck = checker.prefs().getLong("last_check", 0L)
        // Automatic checks within 12 hours (43,200,000 ms) skip the network and return only the
        // push release. Manual checks always fetch.
        if (!manual && System.currentTimeMillis() - lastCheck < 12 * 60 * 60 * 1000L) {
            return checker.pushRelease()
        }
        // The timestamp is written before fetching, so a failed check still starts a new 12-hour
        // window.
        checker.prefs().edit { putLong("last_check", System.currentTimeMillis()) }

        // Build manifest URL chain: primary (Remote Config) → backup
        val manifestUrls = buildList {
            // A throwing or blank Remote Config value falls back to the default URL.
            val primary = runCatching { FirebaseRemoteConfig.getInstance().getString("update_manifest_url") }.getOrDefault("")
                .takeIf { it.isNotBlank() } ?: "https://updates.example/update.json"
            add(primary)
            add("https://raw.githubusercontent.com/example/app-releases/main/update.json")
        }.filter { it.isNotBlank() }.distinct()

        // Try manifest channels sequentially (primary first, backup only on failure).
        // Keep the last exception for Analytics.logError if all fail.
        var lastManifestError: Throwable? = null
        // This stops at the first URL giving non-null. A null result moves on without recording an
        // error.
        val manifestResult: UpdateInfo? = manifestUrls.firstNotNullOfOrNull { url ->
            runCatching { UpdateChecker.fetchRelease(checker, url) }.onFailure { t ->
                Log.w("UpdateChecker", "manifest $url failed: ${t.message}")
                lastManifestError = t
            }.getOrNull()
        }
        // The error may come from an earlier URL even when a later one returned null.
        if (manifestResult == null && lastManifestError != null) {
            AnalyticsLogger.logError("update/manifest", lastManifestError!!, emptyMap<String, Any>())
        }
        val pushResult = checker.pushRelease()

        // Version comparison (pick higher versionCode if both exist), only if newer than this build
        val remote = listOfNotNull(manifestResult, pushResult)
            .maxByOrNull { it.versionCode }
            ?.takeIf { it.versionCode > 260401014L }

        val result = when {
            remote != null -> "available"
            // A push release still yields "available" when every manifest failed.
            manifestResult == null && lastManifestError != null -> "error"
            else -> "latest"
        }
        AnalyticsLogger.logEvent(mapOf(
            "result"     to result,
            "to_version" to remote?.versionCode,
            "from"       to if (manual) "manual" else "auto"
        ), "update_check")
        // A failed check is told apart from "no update": the caller shows the failure.
        if (result == "error") throw lastManifestError!!

        return remote
    }
}
