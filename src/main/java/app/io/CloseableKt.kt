package app.io

import java.io.Closeable

/**
 * Closes a given [Closeable] suppressing possible exception or error thrown by [Closeable.close] function.
 */
inline fun Closeable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    cause == null -> close()
    else -> try {
        close()
    } catch (closeException: Throwable) {
        cause.addSuppressed(closeException)
    }
}
