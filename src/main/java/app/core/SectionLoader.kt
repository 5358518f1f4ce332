/*
 * Fetches a browse section's groups and writes the outcome into the shared view model's caches and
 * observable state. It does this only if the user still has that section selected when the fetch
 * returns. On success, items are mapped on a background dispatcher, local rows are appended for
 * History and Library, and rows, the empty flag and the Loaded state are published. On failure,
 * the screen is cleared only when no cached items were already shown.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SectionLoader(
    private val viewModel: BrowseViewModel,
    private val params: RequestParams,
    private val section: BrowseSection,
    private val cachedItems: List<AppEvent>?,
) {
        suspend fun load() {
            val result = viewModel.mediaGroupMapper.loadGroups(params)
            // A slow fetch that finishes after the user has switched sections is dropped here, so
            // it cannot overwrite the other section's rows or cache.
            if (viewModel.selectedSection.value != section) return
            if (result.isSuccess) {
                val items = result.getOrThrow()
                val mergedItems = withContext(Dispatchers.Default) {
                    viewModel.mapSectionItems(items, section)
                }
                if (section == BrowseSection.History) {
                    val history = viewModel.historyRepository.savePlaylist(0)
                    val localRow = viewModel.buildHistoryItems(history)
                    if (localRow.isNotEmpty()) {
                        mergedItems.add(
                            AppEvent(
                                rowKey = "local_history",
                                title = "Đã xem trên TS Tube",
                                preserveOrder = false,
                                items = localRow,
                                payload = emptyMap(),
                                hasExplicitTitle = false,
                            ),
                        )
                    }
                }
                // The local playlists (saved in the player) follow the account's, a row each.
                if (section == BrowseSection.Library) mergedItems.addAll(viewModel.localPlaylistRows())
                viewModel.cachedSections[section] = mergedItems
                viewModel.lastLoaded[section] = System.currentTimeMillis()
                viewModel.rows.value = viewModel.toRows(mergedItems)
                viewModel.showEmpty.value = mergedItems.isEmpty()
                viewModel.loadState.value = UiEvent.Loaded
            }
            // When cached items exist, a failure leaves the rows already on screen untouched and
            // does not set the empty flag.
            if (result.exceptionOrNull() != null && cachedItems == null) {
                viewModel.rows.value = emptyList()
                viewModel.showEmpty.value = true
            }
        }
}
