package app.support

/**
 * Runs [block], which only logs (Timber writes nothing unless a tree is planted, as in debug
 * builds).
 */
inline fun debugLog(block: () -> Unit) {
    block()
}
