package app.core

import tss.t.youtube.tv.data.local.entity.VideoEntity

/** Fetches the videos of a search for [query] as cache rows of category "search". */
class SearchRequest(
    private val producer: SearchRepository,
    private val query: String,
) : () -> List<VideoEntity> {
    override fun invoke(): List<VideoEntity> = producer.fetchVideos(query, "search")
}
