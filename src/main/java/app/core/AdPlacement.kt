package app.core

/**
 * A place in the app where an ad may show; [name] is its key in the "ads_placements" config and in
 * a creative's "placements".
 */
class AdPlacement private constructor(@JvmField val name: String) {
    override fun toString(): String = name

    companion object {
        @JvmField val APP_OPEN = AdPlacement("app_open")
        @JvmField val PLAYER_CARD = AdPlacement("player_card")
        @JvmField val PLAYER_BANNER = AdPlacement("player_banner")
        @JvmField val QUARTER_OVERLAY = AdPlacement("quarter_overlay")
        @JvmField val CORNER_OVERLAY = AdPlacement("corner_overlay")
        @JvmField val NATIVE_CARD = AdPlacement("native_card")

        @JvmField val ALL = listOf(APP_OPEN, PLAYER_CARD, PLAYER_BANNER, QUARTER_OVERLAY, CORNER_OVERLAY, NATIVE_CARD)

        @JvmStatic fun of(name: String): AdPlacement? = ALL.firstOrNull { it.name == name }
    }
}
