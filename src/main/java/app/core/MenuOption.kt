package app.core

/**
 * One row of the player's options panel (speed, quality, settings, save to playlist): its label,
 * whether it is the current choice, and the action a click runs.
 */
class MenuOption(
    @JvmField val label: String,
    @JvmField val isActive: Boolean,
    @JvmField val action: Function0<*>,
)
