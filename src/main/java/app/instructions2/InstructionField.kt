package app.instructions2

/**
 * The texts and icons of an instructions screen by number (see InstructionsBuilder.getText) and
 * the key each has in the names of the screen's string resources.
 */
internal object InstructionField {

    private val keys = mapOf(
        1 to "title",
        2 to "subtitle",
        3 to "feature_title",
        4 to "feature_subtitle",
        5 to "approved_title",
        6 to "approved_subtitle",
        7 to "rejected_title",
        8 to "rejected_subtitle",
        9 to "footer",
        10 to "feature_icon",
        11 to "approved_icon",
        12 to "rejected_icon",
    )

    /** The key of field [field]; fails for a number that names no field. */
    fun key(field: Int): String = keys[field] ?: throw IllegalArgumentException("no instructions field $field")
}
