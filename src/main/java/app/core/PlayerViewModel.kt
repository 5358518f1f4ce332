package app.core

import android.app.Application
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.dortevo.mediaserviceinterfaces.data.MediaItem
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The player screen's view model: fetches the video (info, stream, related list, next item) from
 * the video service, keeps the shorts list and its position, writes history and the local
 * playlists. The activity collects its flows.
 */
class PlayerViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val extractors = StreamExtractors(application, MemoryCache(), VisionOsExtractor(), StreamUrlCache())

    /** The YouTube extractor (YoutubeApiCoroutine fetches through it). */
    @JvmField
    val player: MemoryCache = extractors.youtubeExtractor

    /** Stored quality choice ("quality_height", "quality_hfr"). */
    @JvmField
    val qualityConfig: SharedPreferences = application.getSharedPreferences("video_stream_prefs", 0)

    @JvmField
    val historyDao: AppDao_Impl = AppDao_Impl.get(application)

    /** True while a video is being fetched or buffered. */
    val loading = MutableStateFlow(false)

    /** Title of the current video. */
    val title = MutableStateFlow("")

    /** Info of the current video, null until fetched. */
    val info = MutableStateFlow<VideoInfo?>(null)

    /** Stream to play; each value (re)loads the player. */
    val streams = MutableSharedFlow<StreamResult>(replay = 1)

    /** Related videos of the current video. */
    val related = MutableStateFlow<List<MediaItem>>(emptyList())

    /** Fetch failures, shown with a retry. */
    val errors = MutableSharedFlow<Throwable>(extraBufferCapacity = 8)

    /** Short messages for the screen (toasts). */
    val events = MutableSharedFlow<String>(extraBufferCapacity = 8)

    /** Position in the shorts list. */
    val playlist = MutableStateFlow(0)

    /** Highest quality allowed ("auto" for no cap), from the player settings. */
    val maxQuality = MutableStateFlow(application.getSharedPreferences("player_prefs", 0).getString("max_quality", "auto") ?: "auto")

    /** Shorts the player moves through (from the list the screen opened it with). */
    @JvmField
    var shorts: List<MediaItem> = emptyList()

    @JvmField
    var currentVideoId: String? = null

    /** What plays next after the current video (the service's pick, else the first related). */
    @JvmField
    var nextItem: MediaItem? = null

    private var loadJob: Job? = null

    /** Fetches [videoId] again, bypassing the stream cache; [quiet] keeps the loading text hidden. */
    fun loadVideo(videoId: String, quiet: Boolean) {
        extractors.streamUrlCache.remove(videoId)
        load(videoId, quiet)
    }

    /** Fetches [videoId] and publishes its title, info, related list and stream. */
    @JvmOverloads
    fun load(videoId: String, quiet: Boolean = false) {
        currentVideoId = videoId
        nextItem = null
        loadJob?.cancel()
        loading.value = !quiet
        loadJob = viewModelScope.launch {
            // A stream resolved ahead of time (up next, neighbouring shorts) starts at once.
            val cached = extractors.streamUrlCache.get(videoId)
            if (cached != null) streams.emit(cached)
            val region = Locale.getDefault().country.ifEmpty { "US" }
            var result = withContext(Dispatchers.IO) { YoutubeApiCoroutine(this@PlayerViewModel, videoId, region).invoke(this) }
            if (result.isFailure) {
                // The visionOS client's manifests are the fallback source.
                result = withContext(Dispatchers.IO) { player.fetch(videoId, ApiSource.VISIONOS, region) }
            }
            result.onSuccess { playerInfo ->
                val videoInfo = playerInfo.info
                // The next item first: the info's collector shows the up-next card from it.
                nextItem = playerInfo.next ?: playerInfo.related.firstOrNull()
                related.value = playerInfo.related
                info.value = videoInfo
                title.value = videoInfo.title
                val stream = streamFor(videoInfo)
                if (stream == null) {
                    loading.value = false
                    errors.emit(IllegalStateException("No playable stream for $videoId"))
                } else if (stream != cached) {
                    extractors.streamUrlCache.put(videoId, stream)
                    streams.emit(stream)
                }
            }.onFailure {
                Log.w("PlayerViewModel", "load $videoId failed", it)
                loading.value = false
                errors.emit(it)
            }
        }
    }

    /** The manifest when the video has one, else the tallest direct video stream, else audio. */
    fun streamFor(videoInfo: VideoInfo): StreamResult? {
        extractors.visionOsExtractor.extract(videoInfo)?.let { return it }
        @Suppress("UNCHECKED_CAST")
        val video = (videoInfo.videoStreams as List<VideoStream>).maxByOrNull { it.height }
        if (video != null) return StreamResult(video.url, video.mimeType, false, false)
        @Suppress("UNCHECKED_CAST")
        val audio = (videoInfo.audioStreams as List<AudioStream>).firstOrNull() ?: return null
        return StreamResult(audio.url, audio.mimeType, false, false)
    }

    /** The short [offset] places from the current one, or null past either end. */
    fun itemAtOffset(offset: Int): MediaItem? = shorts.getOrNull(playlist.value + offset)

    /**
     * Near the end of a video: resolves the next video's stream ahead of time so up next starts
     * at once.
     */
    fun reportWatch(videoId: String, clickTrackingParams: String?) {
        if (extractors.streamUrlCache.get(videoId) != null) return
        viewModelScope.launch(Dispatchers.IO) {
            val region = Locale.getDefault().country.ifEmpty { "US" }
            player.fetch(videoId, ApiSource.YOUTUBE_API, region).onSuccess { playerInfo ->
                streamFor(playerInfo.info)?.let { extractors.streamUrlCache.put(videoId, it) }
            }
        }
    }

    /** Retry after an error: fetches the current video again, bypassing the stream cache. */
    fun handleClick() {
        val videoId = currentVideoId ?: return
        extractors.streamUrlCache.remove(videoId)
        load(videoId)
    }

    /** The action row's button: re-publishes the current stream (replay from the start). */
    fun onActionClick() {
        val videoId = currentVideoId ?: return
        val stream = extractors.streamUrlCache.get(videoId)
        if (stream != null) streams.tryEmit(stream) else load(videoId)
    }

    /** Stops a fetch in progress. */
    fun stopPlayback() {
        loadJob?.cancel()
        loading.value = false
    }

    /** Drops the fetch and the screen's video state when the screen goes away. */
    fun release() {
        stopPlayback()
        currentVideoId = null
        nextItem = null
    }

    /** Writes [item] to the watch history (PlayerTaskCoroutine mode 2). */
    fun saveHistory(item: MediaItem) {
        viewModelScope.launch(Dispatchers.IO, block = PlayerTaskCoroutine(item, this, 2))
    }

    /** Keeps the watch position of [item], the resume point of its next opening. */
    fun saveProgress(item: MediaItem, positionMs: Long, durationMs: Long) {
        viewModelScope.launch(Dispatchers.IO) { historyDao.saveProgress(item, positionMs, durationMs) }
    }

    /** Forgets the watch position of [videoId] (watched to the end). */
    fun clearProgress(videoId: String) {
        viewModelScope.launch(Dispatchers.IO) { historyDao.clearProgress(videoId) }
    }

    /** All local playlists and the ids of those that hold [videoId]. */
    suspend fun playlistsFor(videoId: String): Pair<List<PlaylistItem>, Set<Long>> = withContext(Dispatchers.IO) {
        Pair(historyDao.playlists(), historyDao.playlistIdsOf(videoId).toSet())
    }

    /** Saves [video] to the playlist named [name], creating it when there is none. */
    suspend fun saveTo(name: String, video: VideoRef) = withContext(Dispatchers.IO) {
        historyDao.savePlaylistWith(name, video)
    }
}
