/*
 * Hands the given IOException to Logger2.d when invoked, as a no-argument action.
 */
package app.receive

import app.logging.Logger2
import java.io.IOException

class IoExceptionLogAction(
        private val exception: IOException
) : () -> Unit {
    override fun invoke() {
        Logger2.d(exception)
    }
}
