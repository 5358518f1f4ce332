package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Loading state of a stream being opened, as the stream-failure branch of AppOpenAdLambda uses it:
 * [loading], the source being played, and the report of a stream that cannot play.
 */
class AppScopes {
    @JvmField val loading = MutableStateFlow(false)
    @JvmField var currentSource: String? = null

    /** Records the failure ("stream_failed" with the player context, source and reason) and stops loading. */
    fun onStreamFailed(playerContext: String, source: String?, stream: StreamInfo, reason: String) {
        AnalyticsLogger.logEvent(
            mapOf("context" to playerContext, "source" to source, "url" to stream.url, "reason" to reason),
            "stream_failed",
        )
        loading.value = false
    }
}
