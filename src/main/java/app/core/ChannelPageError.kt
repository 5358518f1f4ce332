package app.core

/** The channel page, or one of its tabs, could not be loaded. */
object ChannelPageError {
    override fun toString(): String = "ChannelPageError"
}
