/*
 * Wraps an ActivityNotFoundException as a callable that logs it under the openApp tag.
 */
package app.support

import android.content.ActivityNotFoundException
import timber.log.Timber

class OpenAppFailureAction(val exception: ActivityNotFoundException) : () -> Unit {
    override fun invoke() {
        Timber.tag("openApp")
        Timber.d(exception)
    }
}
