package app.core

import com.dortevo.youtubeapi.social.LiveChatMessage

/**
 * Builds the chat item for [message] at the next position of the session counter.
 */
internal class LiveChatMessageTask(
    private val message: LiveChatMessage,
    private val chat: ChatSession,
    private val retry: Boolean,
) {
    suspend fun run(): CommentLine {
        // Post-increment: this item takes the current value, and the next task gets one more.
        val pos = chat.messageCounter++
        return ChatMessages.buildChatItem(message, pos, retry)
    }
}
