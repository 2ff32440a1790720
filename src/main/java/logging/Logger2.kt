package logging

import timber.log.Timber

/** The app's log entry point; everything goes to Timber (see its planted trees). */
object Logger2 {

    @JvmStatic
    val instance: Logger2
        get() = this

    /** Timber itself, for format-style calls. */
    @JvmStatic
    val logger: Timber.Forest
        get() = Timber.Forest

    @JvmStatic
    fun log(message: String) = Timber.d(message)

    @JvmStatic
    fun log(throwable: Throwable) = Timber.e(throwable)

    @JvmStatic
    fun debug(message: String) = Timber.d(message)

    @JvmStatic
    fun info(message: String) = Timber.i(message)

    @JvmStatic
    fun logMessage(message: String) = Timber.d(message)

    @JvmStatic
    fun error(message: String) = Timber.e(message)

    @JvmStatic
    fun error(throwable: Throwable) = Timber.e(throwable)

    @JvmStatic
    fun exception(throwable: Throwable) = Timber.e(throwable)

    @JvmStatic
    fun logThrowable(throwable: Throwable) = Timber.e(throwable)

    @JvmStatic
    fun e(throwable: Throwable) = Timber.e(throwable)

    @JvmStatic
    @JvmOverloads
    fun logError(throwable: Throwable, message: String? = null) = Timber.e(throwable, message)
}
