package app.support

import java.lang.Exception
import ss.a_2

/**
 * Deferred logging: the exception goes to a_2.a.d only when this is invoked.
 */
class ExceptionLogger(private val exception: Exception) : () -> Unit {
    override fun invoke() {
        a_2.a.d(exception)
    }

}
