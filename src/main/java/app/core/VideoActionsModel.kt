package app.core

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.dortevo.mediaserviceinterfaces.data.MediaItem
import com.dortevo.youtubeapi.service.YouTubeServiceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tss.t.youtube.tv.R
import tss.t.youtube.tv.ui.player.PlayerActivity

/**
 * The player's video actions: like, dislike and subscribe for the signed-in account (the row
 * changes at once and goes back when the request fails), and save to a local playlist.
 * [messages] are the toasts of the results.
 */
class VideoActionsModel(application: Application) : AndroidViewModel(application) {
    val client = SubscriptionManager()
    val store = VideoStore()
    val ratingState = MutableStateFlow(VideoRating(""))
    val subscribed = MutableStateFlow(false)
    val messages = MutableSharedFlow<String>(extraBufferCapacity = 8)
    private var loadJob: Job? = null

    /** Makes [videoId] the open video and loads its rating and subscription. */
    fun open(videoId: String) {
        ratingState.value = VideoRating(videoId)
        subscribed.value = false
        loadJob?.cancel()
        loadJob = viewModelScope.launch { TaskLambda2(this@VideoActionsModel, videoId, 2).invoke(this) }
    }

    /** The rows of the player's menu for [item]: like, dislike, subscribe, save to playlist. */
    fun menuOptions(activity: PlayerActivity, item: MediaItem?): List<MenuOption> {
        val rating = ratingState.value
        val options = arrayListOf(
            MenuOption(activity.getString(R.string.room_like), rating.liked) { toggleLike() },
            MenuOption(activity.getString(R.string.room_dislike), rating.disliked) { toggleDislike() },
        )
        val channelId = store.metadata?.channelId ?: item?.channelId
        if (!channelId.isNullOrEmpty()) {
            val on = subscribed.value
            options += MenuOption(activity.getString(if (on) R.string.room_subscribed else R.string.room_subscribe), on) {
                toggleSubscribe(channelId)
            }
        }
        if (item != null) {
            val video = VideoRef(item.videoId, item.title, item.author, item.cardImageUrl ?: "", item.badgeText ?: "")
            options += MenuOption(activity.getString(R.string.player_save_title), false) {
                activity.lifecycleScope.launch { PlayerTaskCoroutine(activity, video, 1).invoke(this) }
            }
        }
        return options
    }

    fun toggleLike() {
        val old = ratingState.value
        val like = !old.liked
        ratingState.value = old.copy(liked = like, disliked = old.disliked && !like)
        viewModelScope.launch {
            val call = LikeToggleAction(like, client, old.videoId)
            val ok = withContext(Dispatchers.IO) { ActionRunner(client, call, "like=$like ${old.videoId}")(this) }
            log("like", like, "video_id", old.videoId, ok)
            if (!ok) ratingState.value = old
            messages.tryEmit(text(if (!ok) R.string.room_action_failed else if (like) R.string.room_liked else R.string.room_like_removed))
        }
    }

    fun toggleDislike() {
        val old = ratingState.value
        val dislike = !old.disliked
        ratingState.value = old.copy(liked = old.liked && !dislike, disliked = dislike)
        viewModelScope.launch { DislikeAction(this@VideoActionsModel, old, dislike)() }
    }

    fun toggleSubscribe(channelId: String) {
        val on = !subscribed.value
        subscribed.value = on
        viewModelScope.launch {
            val ok = client.subscribeInBackground(channelId, on)
            log("subscribe", on, "channel_id", channelId, ok)
            if (!ok) subscribed.value = !on
            messages.tryEmit(text(if (!ok) R.string.room_action_failed else if (on) R.string.room_subscribed else R.string.room_unsubscribed))
        }
    }

    private fun log(action: String, on: Boolean, key: String, id: String, ok: Boolean) {
        AnalyticsLogger.logEvent(
            mapOf("action" to action, "value" to if (on) "on" else "off", key to id, "result" to if (ok) "ok" else "fail"),
            "video_action",
        )
    }

    private fun text(id: Int): String = getApplication<Application>().getString(id)

    companion object {
        /** Reads the rating and subscription of [key]; dropped when another video was opened since. */
        suspend fun load(model: VideoActionsModel, key: String) {
            val metadata = withContext(Dispatchers.IO) {
                YouTubeServiceManager.instance().mediaItemService.getMetadata(key)
            }
            if (model.store.videoId != key || metadata == null) return
            model.store.metadata = metadata
            model.ratingState.value = VideoRating(key, metadata.likeStatus == 1, metadata.likeStatus == 2)
            model.subscribed.value = metadata.isSubscribed
        }
    }
}
