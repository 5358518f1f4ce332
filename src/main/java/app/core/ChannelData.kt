package app.core

import com.dortevo.mediaserviceinterfaces.data.MediaItem

/**
 * A channel's page as the first browse answers it: the header, its tabs (the search tab among
 * them) and the shelves of its home tab.
 */
class ChannelData(
    val channel: ChannelHeader,
    val tabs: List<TabKey>,
    val shelves: List<Row>,
) {
    /** One shelf of the home tab. */
    class Row(val title: String, val items: List<MediaItem>)
}
