/*
 * Fetches one channel tab as a Feed by sending a browse request built from the channel id and the
 * tab params, then parsing items, tabs and a continuation token from the reply. runCatching turns
 * any failure along the way into a failed Result instead of throwing.
 */
package app.core

import org.json.JSONObject

class BrowseFetchLambda(
    private val repository: ChannelRepository,
    private val channel: ChannelHeader,
    private val tab: TabKey,
) {
    suspend operator fun invoke(): Result<Feed> = runCatching {
        val client = repository.client
        val channelId = channel.channelId
        val params = tab.params
        val key = ChannelRepository.parseKey(repository)
        val request = JSONObject().put("browseId", channelId).put("params", params)
        var response = client.browse(request)
        // Use the unwrapped response when there is one.
        val inner = BrowseClient.unwrapResponse(response)
        if (inner != null) response = inner
        val items = client.parseItems(response, key)
        val tabs = BrowseClient.parseTabs(response)
        var continuation: String? = null
        // continuation stays null unless findContinuation calls the callback, which marks the last
        // page.
        BrowseClient.findContinuation(response) { continuation = it }
        Feed(items, tabs, continuation)
    }
}
