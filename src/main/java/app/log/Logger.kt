package app.log

import timber.log.Timber

/** Debug log of the questionnaire rows, written through Timber. */
object Logger {
    @JvmStatic
    fun d(message: String) {
        Timber.d(message)
    }
}
