package app.core

import android.util.LruCache
import com.dortevo.mediaserviceinterfaces.data.MediaItem
import com.dortevo.mediaserviceinterfaces.data.MediaItemMetadata
import com.dortevo.youtubeapi.innertube.impl.MediaItemFormatInfoImpl
import com.dortevo.youtubeapi.service.YouTubeServiceManager
import java.io.File
import java.io.IOException

/**
 * The YouTube extractor with its memory cache: fetches a video's formats and metadata from the
 * video service and keeps the metadata by video id ([cache], also read by VideoMetadataLoader).
 */
class MemoryCache {
    @JvmField
    val cache = LruCache<String, Any>(64)

    /** The video's info, streams, related list and next item; a failure carries the reason. */
    fun fetch(videoId: String, source: ApiSource, region: String): Result<PlayerInfo> = runCatching {
        load(videoId, source, region)
    }

    @Throws(IOException::class)
    fun load(videoId: String, source: ApiSource, region: String): PlayerInfo {
        val service = YouTubeServiceManager.instance().mediaItemService
        val format = service.getFormatInfo(videoId) ?: throw IOException("Video unavailable: $videoId")
        val metadata: MediaItemMetadata? = (cache.get(videoId) as MediaItemMetadata?) ?: service.getMetadata(videoId)
        if (metadata != null) cache.put(videoId, metadata)
        val related = ArrayList<MediaItem>()
        metadata?.suggestions?.forEach { group -> group?.mediaItems?.forEach { if (it != null && it.videoId != null && it.videoId != videoId) related.add(it) } }
        return PlayerInfo(toVideoInfo(videoId, format, metadata, source), related, metadata?.nextVideo)
    }

    private fun toVideoInfo(videoId: String, format: MediaItemFormatInfoImpl, metadata: MediaItemMetadata?, source: ApiSource): VideoInfo {
        val videoStreams = ArrayList<VideoStream>()
        val audioStreams = ArrayList<AudioStream>()
        for (f in format.urlFormats ?: emptyList()) {
            val url = playable(f.url ?: continue)
            val mime = f.mimeType ?: continue
            if (f.isAudio) {
                audioStreams.add(AudioStream(url, "medium", mime, null, f.iTag.toString()))
            } else {
                val label = f.qualityLabel ?: (if (f.height > 0) "${f.height}p" else "")
                videoStreams.add(VideoStream(url, label, label, mime, null, f.width, f.height, f.iTag.toString(), false))
            }
        }
        // The visionOS client plays the HLS manifest; the API client the direct formats when it has any.
        val useManifest = source == ApiSource.VISIONOS || videoStreams.isEmpty() && audioStreams.isEmpty()
        return VideoInfo(
            videoId,
            format.title ?: metadata?.title ?: "",
            format.author ?: metadata?.author ?: "",
            format.channelId ?: metadata?.channelId,
            metadata?.authorImageUrl,
            format.description ?: metadata?.description ?: "",
            format.viewCount,
            format.lengthSeconds.toLong(),
            "",
            videoStreams,
            audioStreams,
            if (useManifest) format.hlsManifestUrl?.let { playable(it) } else null,
            null,
            format.isLive,
        )
    }

    /** A "file:" path relative to the working directory becomes an absolute file URI the player can open. */
    private fun playable(url: String): String =
        if (url.startsWith("file:") && !url.startsWith("file:/")) File(url.substring(5)).absoluteFile.toURI().toString() else url
}
