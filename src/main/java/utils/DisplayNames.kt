package utils

import java.util.Locale

/** A constant-style code as words: "NOT_YET" becomes "Not yet". */
fun toDisplayName(code: String): String =
    code.replace('_', ' ').lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) }
