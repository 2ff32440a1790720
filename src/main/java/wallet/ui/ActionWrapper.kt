/*
 * Exposes a plain callback as a function object that forwards each invocation.
 */
package wallet.ui

class ActionWrapper(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        (callback)()
    }
}
