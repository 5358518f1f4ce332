package app.core

import com.dortevo.mediaserviceinterfaces.data.MediaGroup

/** Turns the first twelve media groups of a section into rows and registers each group under its row id. */
class GroupLoader(
    private val groups: List<MediaGroup>,
    private val section: BrowseSection,
    private val repo: BrowseViewModel
) {
    /**
     * Only the first twelve groups are used. Ids are positional ("name:0" to "name:11"), so
     * reordering the groups changes which id maps to which group.
     */
    fun run(): List<AppEvent> = groups.take(12).mapIndexed { i, g ->
        val id = "${section.name}:$i"
        // The group is registered before its items are fetched, so it stays registered even if the
        // fetch throws.
        repo.mediaGroups[id] = g
        val items = repo.fetcher.mediaItems(g)
        val gTitle = g.title ?: ""
        // all() on an empty list is true, so a group without items counts as all shorts.
        val allShorts = items.all { it.isShorts }
        AppEvent(id, gTitle, items, allShorts)
    }.toList()
}

/** Runs the repository request for the given pair of strings as the visionOS client. */
class ClientRequest(
    private val repo: ContentRepository,
    private val key: String,
    private val param: String
) {
    fun run(): Result<Any?> = repo.api.fetch(key, ApiSource.VISIONOS, param)
}
