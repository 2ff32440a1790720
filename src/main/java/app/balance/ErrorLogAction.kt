/*
 * Callback that logs its captured exception at error level through Timber when invoked.
 */
package app.balance

import timber.log.Timber

class ErrorLogAction(private val exception: Exception) : () -> Unit {

    override fun invoke() {
        Timber.e(exception)
    }
}
