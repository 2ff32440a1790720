package app.types

/** Names of the support item kinds; [asString] takes the stored kind (1 URL, 2 e-mail, 3 custom). */
object SupportItemTypes {
    @JvmStatic
    fun asString(type: Int): String = when (type) {
        1 -> "URL"
        2 -> "EMAIL"
        else -> "CUSTOM"
    }
}
