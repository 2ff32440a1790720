package app.support

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {
    /**
     * Lazy, so Crashlytics is looked up on the first logged assert rather than at construction.
     */
    private val crashlytics by lazy(CrashlyticsInitializer)

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Only ASSERT-priority logs are forwarded; all other priorities are dropped.
        if (priority == Log.ASSERT) {
            val logMessage = "$priority [$tag]: $message"
            // Crashlytics stamps the message with the time since it started
            crashlytics.log(logMessage)
            t?.let { throwable ->
                // Submits the throwable together with the current thread and time
                crashlytics.recordException(throwable)
            }
        }
    }

    object CrashlyticsInitializer : () -> FirebaseCrashlytics {
        override fun invoke(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
    }
}
