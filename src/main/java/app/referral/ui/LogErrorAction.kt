package app.referral.ui

import java.io.IOException
import timber.log.Timber

/**
 * Lambda for logging an error caught while sharing the referral link.
 *
 * @property exception IOException caught while starting the share intent
 */
class LogErrorAction(
    private val exception: IOException
) : () -> Unit {

    /**
     * The exception is handed over as caught, with no added message.
     */
    override fun invoke() {
        Timber.e(exception)
    }
}
