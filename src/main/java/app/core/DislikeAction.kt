/*
 * Sends a dislike or undislike request for one video on the IO dispatcher and logs the outcome as
 * a "video_action" analytics event. It then posts a message through the model's message flow. On
 * failure the model's rating state is set back to the rating passed in.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DislikeAction(
    private val model: VideoActionsModel,
    private val rating: VideoRating,
    private val dislike: Boolean,
) {
    suspend operator fun invoke() {
        val videoId = rating.videoId
        val client = model.client
        val label = "dislike=$dislike $videoId"
        val call = DislikeToggleAction(dislike, client, videoId)
        // The runner's result is cast to Boolean, so any other result type throws
        // ClassCastException out of invoke before anything is logged.
        val ok = withContext(Dispatchers.IO) { ActionRunner(client, call, label)(this) } as Boolean
        val value = if (dislike) "on" else "off"
        val result = if (ok) "ok" else "fail"
        // Both outcomes are logged, with value on/off and result ok/fail.
        AnalyticsLogger.logEvent(
            mapOf("action" to "dislike", "value" to value, "video_id" to videoId, "result" to result),
            "video_action",
        )
        if (!ok) {
            // Restore the previous rating when the request failed.
            model.ratingState.value = rating
            model.messages.tryEmit("Kh\u00f4ng th\u1ef1c hi\u1ec7n \u0111\u01b0\u1ee3c, th\u1eed l\u1ea1i sau")
        } else {
            model.messages.tryEmit(if (dislike) "\u0110\u00e3 kh\u00f4ng th\u00edch video" else "\u0110\u00e3 b\u1ecf kh\u00f4ng th\u00edch")
        }
    }
}
