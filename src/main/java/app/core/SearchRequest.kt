package app.core

import tss.t.youtube.tv.data.local.entity.VideoEntity

/** Fetches the videos of a search for [query] as cache rows of category "search". */
class SearchRequest(
    private val producer: SearchRepository,
    private val query: String,
) : () -> List<VideoEntity> {
    override fun invoke(): List<VideoEntity> =
        producer.searchService.getSearch(query).orEmpty()
            .flatMap { group -> group?.mediaItems.orEmpty() }
            .mapNotNull { item -> item?.let { SearchRepository.toVideoEntity(producer, it, "search") } }
}
