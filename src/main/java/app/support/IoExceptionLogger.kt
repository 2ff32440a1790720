package app.support

import java.io.IOException
import ss.a_2

/**
 * Same as ExceptionLogger, limited to IOException. It is used when saving share files.
 */
class IoExceptionLogger(private val exception: IOException) : () -> Unit {
    override fun invoke() {
        a_2.a.d(exception)
    }

}
