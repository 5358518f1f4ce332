package app.core

/** The account's rating of one video as the player's action row shows it. */
data class VideoRating(
    val videoId: String,
    val liked: Boolean = false,
    val disliked: Boolean = false,
)
