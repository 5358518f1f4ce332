package app.core

import com.dortevo.mediaserviceinterfaces.data.MediaItemMetadata

/** What the action row knows of the open video: its id and, once loaded, its metadata. */
class VideoStore {
    @Volatile
    var videoId: String? = null

    @Volatile
    var metadata: MediaItemMetadata? = null

    companion object {
        /** Makes [key] the open video and forgets the metadata of the last one. */
        fun open(store: VideoStore, key: String) {
            store.videoId = key
            store.metadata = null
        }
    }
}
