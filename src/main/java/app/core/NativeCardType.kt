package app.core

/** Layout of a native ad card among the home rows, named by the creative's "format". */
enum class NativeCardType(val format: String) {
    CARD("card"),
    POSTER("poster"),
    HERO("hero");

    companion object {
        fun fromFormat(format: String): NativeCardType? = entries.firstOrNull { it.format == format }
    }
}
