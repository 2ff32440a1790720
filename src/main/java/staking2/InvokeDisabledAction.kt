/*
 * Wraps a no-argument callback so it can be passed as a click action.
 */
package staking2

class InvokeDisabledAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
