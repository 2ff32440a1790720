package app.support

import android.util.Log

class CrashlyticsTree : ss.a_2.c_2() {
    /**
     * Lazy, so the component is looked up on the first logged assert rather than at construction.
     */
    private val crashlytics by lazy(CrashlyticsInitializer)

    override fun i(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Only ASSERT-priority logs are forwarded; all other priorities are dropped.
        if (priority == Log.ASSERT) {
            val logMessage = "$priority [$tag]: $message"
            // Submits the message with a timestamp relative to the stored start time
            val core = crashlytics.a
            val elapsed = System.currentTimeMillis() - core.d
            val controller = core.g
            controller.e.b(tb.r_2(controller, elapsed, logMessage))
            t?.let { throwable ->
                // Submits the throwable together with the current thread and time
                val exceptionController = crashlytics.a.g
                val thread = Thread.currentThread()
                val timestamp = System.currentTimeMillis()
                exceptionController.e.b(
                    tb.g_2(tb.s_2(exceptionController, timestamp, throwable, thread)),
                )
            }
        }
    }

    /**
     * Throws instead of returning null, so a missing component fails on first use.
     */
    object CrashlyticsInitializer : () -> pb.f_2 {
        override fun invoke(): pb.f_2 = ib.d_2.c().b(pb.f_2::class.java)
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
    }
}
