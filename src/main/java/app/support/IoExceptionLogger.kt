/*
 * Defers logging: invoking the instance sends the stored IOException to Timber.e.
 */
package app.support

import java.io.IOException
import timber.log.Timber

class IoExceptionLogger(private val exception: IOException) : () -> Unit {
    override fun invoke() {
        Timber.e(exception)
    }

}
