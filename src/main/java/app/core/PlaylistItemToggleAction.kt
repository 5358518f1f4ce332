package app.core

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tss.t.youtube.tv.R
import tss.t.youtube.tv.ui.player.PlayerActivity

/**
 * A playlist row of the player's "save to playlist" panel: takes the video out of [playlist] when
 * it is [saved] there, else adds it at the end, then says which was done.
 */
class PlaylistItemToggleAction(
    val activity: PlayerActivity,
    val playlist: PlaylistItem,
    val video: VideoRef,
    val saved: Boolean,
) : () -> Unit {
    override fun invoke() {
        val dao = activity.playerViewModel.historyDao
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                if (saved) dao.removeFrom(playlist.id, video.videoId) else dao.addTo(playlist.id, video)
            }
            activity.showToast(activity.getString(if (saved) R.string.room_removed_from else R.string.player_saved_to, playlist.name))
        }
    }
}
