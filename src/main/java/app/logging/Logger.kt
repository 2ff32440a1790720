package app.logging

import timber.log.Timber

/**
 * The SDK screens' log, written through Timber: messages at info level, throwables as errors.
 */
object Logger {
    @JvmStatic
    fun log(message: String) {
        Timber.i(message)
    }

    @JvmStatic
    fun log(t: Throwable) {
        Timber.w(t)
    }

    @JvmStatic
    fun error(t: Throwable) {
        Timber.e(t)
    }

    @JvmStatic
    fun error(message: String) {
        Timber.e(message)
    }
}
