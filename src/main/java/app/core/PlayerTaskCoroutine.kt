/*
 * Runs one of three tasks chosen by mode, casting target and data to the types that task needs.
 * Mode 0, which the single-argument constructor selects, loads native ad cards into a
 * MainViewModel. Mode 1 opens a save-to-playlist panel for a video in the player. Any other mode
 * inserts a watch-history row inside a database transaction. If mode and the supplied objects
 * don't match, the casts throw ClassCastException.
 */
package app.core

import androidx.room.util.performSuspending
import com.dortevo.mediaserviceinterfaces.data.MediaItem
import kotlinx.coroutines.CoroutineScope
import tss.t.youtube.tv.R
import tss.t.youtube.tv.data.local.entity.HistoryEntity
import tss.t.youtube.tv.ui.player.PlayerActivity

class PlayerTaskCoroutine(
    val target: Any?,
    val data: Any,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: MainViewModel) : this(null, viewModel, 0)

    private suspend fun loadNativeCards() {
        val viewModel = data as MainViewModel
        val preference = viewModel.selectedSection
        val holder = AdRepository
        val config = AdRepository.state.value
        val slot = AdPlacement.NATIVE_CARD
        // The method returns only when the slot is both disabled in config and unregistered;
        // either one alone lets loading proceed.
        if (!config.isEnabled(slot) && !AdRepository.hasSlot(slot)) return
        // A maxPerScreen value of 10 is clamped to 6 and -1 to 0; if the value is missing, the
        // default is 3.
        val limit = config.getLong(slot, "maxPerScreen", 3L).toInt().coerceIn(0, 6)
        // Load failures become an empty list, which leaves the sections untouched.
        val cards = runCatching { holder.loadCards(slot, limit) }
            .getOrDefault(emptyList())
        if (cards.isEmpty()) return
        viewModel.sections = cards
        viewModel.refreshState()
        // On Home, refreshState is enough; other sections rebuild their visible list, unless that
        // section has no stored items.
        if (preference.value == Section.Home) return
        val sectionChange = viewModel.sectionItems[preference.value]
        if (sectionChange != null) {
            viewModel.visibleItems.value = viewModel.toItems(sectionChange)
        }
    }

    private suspend fun showSaveToPlaylist() {
        val video   = data   as VideoRef
        val activity = target as PlayerActivity
        val pvm       = activity.playerViewModel
        val (allPlaylists, savedIds) = pvm.playlistsFor(video.videoId)
        // The new-playlist option always comes first, ahead of one toggle per existing playlist.
        val options = arrayListOf(
            MenuOption(
                label    = activity.getString(R.string.player_new_playlist),
                isActive = false,
                action   = PlayerPostInvoker(activity, video, allPlaylists),
            ),
        )
        allPlaylists.forEach { playlist ->
            options += MenuOption(
                label    = playlist.name,
                isActive = playlist.id in savedIds,
                action   = PlaylistItemToggleAction(activity, playlist, video, playlist.id in savedIds),
            )
        }
        activity.showOptionsPanel(activity.getString(R.string.player_save_title), options)
    }

    private suspend fun saveHistory() {
        val item      = target   as MediaItem
        val entity = HistoryEntity(
            item.videoId ?: return,
            item.title ?: "",
            item.channelId ?: "",
            item.author ?: "",
            item.cardImageUrl ?: "",
            item.badgeText ?: "",
            item.secondTitle?.toString() ?: "",
            "",
            watchedAtMs    = System.currentTimeMillis(),
        )
        val dao = (data as PlayerViewModel).historyDao
        performSuspending(dao.db, isReadOnly = false, inTransaction = true, block = HistoryInsertAction(dao.history, entity))
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> loadNativeCards()
            1 -> showSaveToPlaylist()
            else -> saveHistory()
        }
    }
}
