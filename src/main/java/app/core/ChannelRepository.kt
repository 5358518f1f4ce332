package app.core

import com.dortevo.youtubeapi.service.YouTubeContentService
import org.json.JSONObject

/**
 * Channel pages from the video service (ModuleProvider kind 1 hands it to ChannelContent): the
 * first page of a channel ([fetch]), its tabs (BrowseFetchLambda), further pages ([fetchMore]) and
 * search in the channel ([search]). Blocking calls; callers run them on IO.
 */
class ChannelRepository @JvmOverloads constructor(
    @JvmField val client: BrowseClient = BrowseClient(),
) {
    /** Thumbnail size of the cards (BrowseClient.parseItems). */
    private val thumbnailKey = "mqdefault"

    /** The channel's header, tabs and home shelves; throws when the service has no such channel. */
    fun fetch(channelId: String): ChannelData {
        val response = client.browse(JSONObject().put("browseId", channelId))
        val shelves = ArrayList<ChannelData.Row>()
        val rows = response.optJSONArray("shelves")
        if (rows != null) {
            for (i in 0 until rows.length()) {
                val row = rows.getJSONObject(i)
                shelves.add(ChannelData.Row(row.optString("title", ""), client.parseItems(row, thumbnailKey)))
            }
        }
        return ChannelData(BrowseClient.parseHeader(response), BrowseClient.parseTabs(response), shelves)
    }

    /** The page that a continuation token names. */
    fun fetchMore(token: String): Feed {
        var response = client.browse(JSONObject().put("continuation", token))
        BrowseClient.unwrapResponse(response)?.let { response = it }
        var continuation: String? = null
        BrowseClient.findContinuation(response) { continuation = it }
        return Feed(client.parseItems(response, thumbnailKey), BrowseClient.parseTabs(response), continuation)
    }

    /** The channel's videos that match [query], through its search tab ([params]). */
    fun search(channel: ChannelHeader, params: String, query: String): Feed {
        val request = JSONObject().put("browseId", channel.channelId).put("params", params).put("query", query)
        val response = client.browse(request)
        var continuation: String? = null
        BrowseClient.findContinuation(response) { continuation = it }
        return Feed(client.parseItems(response, thumbnailKey), BrowseClient.parseTabs(response), continuation)
    }

    /** Whether the signed-in account is subscribed to the channel (false when signed out). */
    fun isSubscribed(channelId: String): Boolean =
        YouTubeContentService.instance().subscribedChannelsByName.mediaItems.any { it.channelId == channelId }

    companion object {
        @JvmStatic
        fun parseKey(repository: ChannelRepository): String = repository.thumbnailKey
    }
}
