package app.core

import androidx.media3.datasource.DataSource
import java.io.IOException

object PlaybackSettingsFactory {
    fun create(
        enabled: Boolean,
        fetchUserProfiles: Boolean,
        fetchBadges: Boolean,
        autoRefresh: Boolean,
        minPollMs: Long,
        maxPollMs: Long,
        maxMessages: Int,
        maxMessagesLite: Int,
        continuationAuthFallback: Boolean,
        commentsMaxItems: Int,
        commentsMaxItemsLite: Int,
        commentsSource: String,
        liveChatFallback: Boolean,
        postClientsCsv: String,
    ): SocialConfig {
        // Zero or negative inputs select the defaults; other values are clamped. For example,
        // minPollMs 500 becomes 1000.
        val dMin = SocialConfig.DEFAULT.minPollMs
        val dMax = SocialConfig.DEFAULT.maxPollMs
        val minPoll = if (minPollMs > 0) minPollMs.coerceIn(1000L, 60_000L) else dMin
        // maxPoll is never below minPoll. With minPollMs 5000 and maxPollMs 2000, maxPoll is 5000.
        val maxPoll = if (maxPollMs > 0) maxPollMs.coerceIn(minPoll, 120_000L) else maxOf(dMax, minPoll)
        val msg = if (maxMessages > 0) maxMessages.coerceIn(20, 500) else SocialConfig.DEFAULT.maxMessages
        val msgLite = if (maxMessagesLite > 0) maxMessagesLite.coerceIn(10, 200) else SocialConfig.DEFAULT.maxMessagesLite
        val cmt = if (commentsMaxItems > 0) commentsMaxItems.coerceIn(20, 1000) else SocialConfig.DEFAULT.commentsMaxItems
        val cmtLite = if (commentsMaxItemsLite > 0) commentsMaxItemsLite.coerceIn(20, 500) else SocialConfig.DEFAULT.commentsMaxItemsLite
        // " web ,WEB,x" keeps "WEB" once, if CLIENTS holds it. An empty CSV splits to [""], which
        // is filtered out, so the default list is used.
        val clients = postClientsCsv.split(',').map { it.trim().uppercase() }
            .filter { it in SocialConfig.CLIENTS }
            .distinct()
            .ifEmpty { SocialConfig.DEFAULT_POST_CLIENTS }
        return SocialConfig(enabled, fetchUserProfiles, fetchBadges, autoRefresh, minPoll, maxPoll,
            msg, msgLite, continuationAuthFallback, cmt, cmtLite, commentsSource, liveChatFallback, clients,
        )
    }

    @Throws(IOException::class)
    fun lengthWithoutPadding(payloadLength: Int, flags: Int, padding: Int): Int {
        var length = payloadLength
        // Flag bit 8 means one byte of the payload holds the pad length. Payload 10 with padding 4
        // gives 9 - 4 = 5.
        if ((flags and 8) != 0) length-- // padding field
        if (padding > length) {
            throw IOException("PROTOCOL_ERROR padding $padding > remaining length $length")
        }
        return length - padding
    }
    /**
     * The message is formatted only when the check fails.
     */
    fun checkState(condition: Boolean, message: String, vararg args: Any?) { if (!condition) throw IllegalStateException(String.format(message, *args)) }
    /**
     * A null closeable is skipped; only IOException is swallowed.
     */
    fun closeQuietly(closeable: DataSource?) { try { closeable?.close() } catch (ignored: IOException) { } }
}
