/*
 * Wraps an exception as a callable that logs it at debug level through Timber.
 */
package app.feed

import timber.log.Timber

class ExceptionReporter(val e: Exception) : () -> Unit {

    override fun invoke() {
        Timber.d(e)
    }
}
