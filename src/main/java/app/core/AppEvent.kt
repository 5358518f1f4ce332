package app.core

import com.dortevo.mediaserviceinterfaces.data.MediaItem

/**
 * One row of the home grid: an id, a title and its cards. [inserts] are extra entries (ads) keyed
 * by the card position they go before; [grouped] rows (all shorts) take no inserts; [hasMore]
 * adds a trailing loading slot.
 */
open class DataRow(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val items: List<MediaItem>,
    @JvmField val grouped: Boolean,
    @JvmField val inserts: Map<Int, ListItem>,
    @JvmField val hasMore: Boolean,
)

/**
 * A home row as the view model builds it from a media group ([rowKey] "Section:index", see
 * GroupLoader), or the local history row. [cid] names the live category of a Live row.
 */
class AppEvent(
    @JvmField val rowKey: String,
    title: String,
    items: List<MediaItem>,
    @JvmField val allShorts: Boolean = false,
    @JvmField val preserveOrder: Boolean = true,
    @JvmField val payload: Map<String, Any?> = emptyMap(),
    @JvmField val hasExplicitTitle: Boolean = true,
    @JvmField val cid: String? = null,
    inserts: Map<Int, ListItem> = emptyMap(),
    hasMore: Boolean = false,
) : DataRow(rowKey, title, items, allShorts, inserts, hasMore) {
    /** The same row with other cards (more loaded, or inserts placed). */
    fun copy(
        items: List<MediaItem> = this.items,
        inserts: Map<Int, ListItem> = this.inserts,
        hasMore: Boolean = this.hasMore,
    ): AppEvent = AppEvent(rowKey, title, items, allShorts, preserveOrder, payload, hasExplicitTitle, cid, inserts, hasMore)

    override fun toString(): String = "AppEvent(rowKey=$rowKey, title=$title, items=${items.size})"
}
