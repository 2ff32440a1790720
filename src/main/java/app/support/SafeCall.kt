package app.support

/** [block]'s result, or [defaultValue] when it throws (logged like runSilentlyOr). */
suspend inline fun <T> safeCall(crossinline block: suspend () -> T, defaultValue: T): T =
    runSilentlyOr(block, defaultValue)
