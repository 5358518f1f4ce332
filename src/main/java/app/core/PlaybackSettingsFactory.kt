/*
 * Builds a SocialConfig from raw settings values. Each non-positive number falls back to its
 * SocialConfig.DEFAULT value and each positive one is clamped into a fixed range. The post-client
 * list is normalized. The object also holds small helpers: a padding-length check that throws
 * IOException, a formatted state check and a close that ignores IOException.
 */
package app.core

import androidx.media3.datasource.DataSource
import java.io.IOException

object PlaybackSettingsFactory {
    fun create(
        commentsEnabled: Boolean,
        liveChatEnabled: Boolean,
        liveChatWeakDeviceEnabled: Boolean,
        liveChatDefaultOn: Boolean,
        liveChatMinPollMs: Long,
        liveChatMaxPollMs: Long,
        liveChatMaxMessages: Int,
        liveChatMaxMessagesLite: Int,
        liveChatAvatars: Boolean,
        commentsMaxItems: Int,
        commentsMaxItemsLite: Int,
        commentsSource: String,
        commentsPostEnabled: Boolean,
        commentsPostClients: String,
    ): SocialConfig {
        val dMin = SocialConfig.DEFAULT.minPollMs
        val dMax = SocialConfig.DEFAULT.maxPollMs
        val minPoll = if (liveChatMinPollMs > 0) liveChatMinPollMs.coerceIn(1000L, 60_000L) else dMin
        // The max poll is clamped so it never falls below minPoll, e.g. min 500 and max 0 give
        // minPoll 1000 and maxPoll maxOf(default, 1000), while max 90000 stays 90000.
        val maxPoll = if (liveChatMaxPollMs > 0) liveChatMaxPollMs.coerceIn(minPoll, 120_000L) else maxOf(dMax, minPoll)
        val msg = if (liveChatMaxMessages > 0) liveChatMaxMessages.coerceIn(20, 500) else SocialConfig.DEFAULT.maxMessages
        val msgLite = if (liveChatMaxMessagesLite > 0) liveChatMaxMessagesLite.coerceIn(10, 200) else SocialConfig.DEFAULT.maxMessagesLite
        val cmt = if (commentsMaxItems > 0) commentsMaxItems.coerceIn(20, 1000) else SocialConfig.DEFAULT.commentsMaxItems
        val cmtLite = if (commentsMaxItemsLite > 0) commentsMaxItemsLite.coerceIn(20, 500) else SocialConfig.DEFAULT.commentsMaxItemsLite
        // Names are trimmed and uppercased, e.g. " a, a " gives "A" once if "A" is in CLIENTS; an
        // empty or all-unknown list falls back to DEFAULT_POST_CLIENTS.
        val clients = commentsPostClients.split(',').map { it.trim().uppercase() }
            .filter { it in SocialConfig.CLIENTS }
            .distinct()
            .ifEmpty { SocialConfig.DEFAULT_POST_CLIENTS }
        return SocialConfig(commentsEnabled, liveChatEnabled, liveChatWeakDeviceEnabled, liveChatDefaultOn, minPoll, maxPoll,
            msg, msgLite, liveChatAvatars, cmt, cmtLite, commentsSource, commentsPostEnabled, clients,
        )
    }

    @Throws(IOException::class)
    fun lengthWithoutPadding(payloadLength: Int, flags: Int, padding: Int): Int {
        var length = payloadLength
        // With flag bit 8 set, one byte is taken for the padding-length field, e.g. payload 10
        // with padding 4 gives 9 - 4 = 5, and padding 10 throws.
        if ((flags and 8) != 0) length-- // padding field
        if (padding > length) {
            throw IOException("PROTOCOL_ERROR padding $padding > remaining length $length")
        }
        return length - padding
    }
    /**
     * The message is formatted only when the condition fails.
     */
    fun checkState(condition: Boolean, message: String, vararg args: Any?) { if (!condition) throw IllegalStateException(String.format(message, *args)) }
    /**
     * Null is accepted; only IOException is swallowed, other exceptions propagate.
     */
    fun closeQuietly(closeable: DataSource?) { try { closeable?.close() } catch (ignored: IOException) { } }
}
