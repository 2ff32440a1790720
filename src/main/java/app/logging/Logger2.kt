/*
 * Forwards every call straight to Timber, so what gets written depends on the trees planted there;
 * many methods are aliases sharing one level.
 */
package app.logging

import timber.log.Timber

/**
 * The app's log, written through Timber: messages at info, debug or error level, and throwables
 * as warnings or errors.
 */
object Logger2 {
    /**
     * Returns the object itself for Java callers expecting a getter.
     */
    @JvmStatic
    val instance: Logger2
        get() = this

    @JvmStatic
    val logger: Timber.Forest
        get() = Timber

    /**
     * Timber formats the message with args in the manner of String.format.
     */
    @JvmStatic
    fun log(message: String, vararg args: Any?) {
        Timber.i(message, *args)
    }

    /**
     * Throwables go out as warnings here, but as errors through e, error, exception and
     * logThrowable.
     */
    @JvmStatic
    fun log(t: Throwable) {
        Timber.w(t)
    }

    @JvmStatic
    fun logMessage(message: String) {
        Timber.i(message)
    }

    @JvmStatic
    fun debug(message: String) {
        Timber.d(message)
    }

    @JvmStatic
    fun info(message: String) {
        Timber.i(message)
    }

    @JvmStatic
    fun e(message: String) {
        Timber.e(message)
    }

    @JvmStatic
    fun e(t: Throwable) {
        Timber.e(t)
    }

    @JvmStatic
    fun d(t: Throwable) {
        Timber.d(t)
    }

    @JvmStatic
    fun error(message: String) {
        Timber.e(message)
    }

    @JvmStatic
    fun error(t: Throwable) {
        Timber.e(t)
    }

    @JvmStatic
    fun exception(t: Throwable) {
        Timber.e(t)
    }

    @JvmStatic
    fun logThrowable(t: Throwable) {
        Timber.e(t)
    }

    /**
     * JvmOverloads adds a Java overload without the message; with the default null message Timber
     * logs only the throwable.
     */
    @JvmStatic
    @JvmOverloads
    fun logError(t: Throwable, message: String? = null) {
        Timber.e(t, message)
    }
}
