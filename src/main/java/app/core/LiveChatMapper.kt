/*
 * Turns each buffered live chat message into a chat item, numbering them from the session's shared
 * counter. Numbers are consecutive: a counter of 5 and three messages gives 5, 6, 7 and leaves it
 * at 8.
 */
package app.core

import com.dortevo.youtubeapi.social.LiveChatMessage
import kotlinx.coroutines.CoroutineScope

class LiveChatMapper(
    private val messages: ArrayList<LiveChatMessage>,
    private val session: ChatSession,
    private val option: Boolean,
) : suspend (CoroutineScope) -> List<Any?> {
    override suspend fun invoke(scope: CoroutineScope): List<Any?> {
        return messages.map { msg ->
            ChatMessages.buildChatItem(msg, session.messageCounter++, option)
        }
    }
}
