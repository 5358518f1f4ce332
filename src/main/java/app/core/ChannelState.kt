package app.core

/**
 * The channel page as a whole (ChannelContent.uiState): the channel id it was opened with, the
 * header texts, the loaded channel, its visible tabs and whether the account is subscribed.
 * [error] is a string resource to show once (then cleared); [pageState] is ChannelPageError when
 * the page could not be loaded.
 */
data class ChannelState(
    val id: String = "",
    val title: String = "",
    val subtitle: String? = null,
    val channel: ChannelHeader? = null,
    val tabs: List<TabKey> = emptyList(),
    val subscribed: Boolean = false,
    val error: Int? = null,
    val pageState: ChannelPageError? = null,
)
