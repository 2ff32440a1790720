package util

/**
 * Runs a logging call. A failure inside the logger is dropped, so logging can never break the
 * caller's own error handling.
 */
inline fun runLogging(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
    }
}
