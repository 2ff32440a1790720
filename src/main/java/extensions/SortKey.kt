package extensions

import java.util.Locale

/** Key for ordering names alphabetically: case is ignored. */
fun String.toSortKey(): String = lowercase(Locale.ROOT)
