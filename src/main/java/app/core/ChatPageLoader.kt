/*
 * Two page loaders: one fetches by id through the repository API, the other fetches a live chat
 * page for a shared continuation token.
 */
package app.core

import com.dortevo.youtubeapi.social.YouTubeSocialApi
import kotlin.jvm.internal.Ref

sealed class ChatPageLoader {
    data class Regular(val repo: ContentRepository, val id: String) : ChatPageLoader() {
        /**
         * An empty locale country is replaced by "US".
         */
        fun run(): Any? = repo.api.fetch(id, ApiSource.YOUTUBE_API, java.util.Locale.getDefault().country.ifEmpty { "US" })
    }
    /** Loads the live chat page for the current continuation token. */
    data class Live(val context: ChatContext, val continuation: Ref.ObjectRef<String>) : ChatPageLoader() {
        fun run(): Any? = YouTubeSocialApi.liveChatPage(continuation.element)
    }
}
