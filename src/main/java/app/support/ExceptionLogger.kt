package app.support

import java.lang.Exception
import timber.log.Timber

/**
 * Deferred logging: the exception goes to Timber.e only when this is invoked.
 */
class ExceptionLogger(private val exception: Exception) : () -> Unit {
    override fun invoke() {
        Timber.e(exception)
    }

}
