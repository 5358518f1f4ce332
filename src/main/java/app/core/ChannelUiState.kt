package app.core

/**
 * The selected tab of the channel page (ChannelContent.state): its [category], the sort it is
 * shown in, and its [content]: null while the first page loads, a TabLoaded once loaded, or
 * ChannelPageError when it could not be loaded.
 */
data class ChannelUiState(
    @JvmField val category: ChannelCategory,
    @JvmField val sort: String? = null,
    @JvmField val content: Any? = null,
)
