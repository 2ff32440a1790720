/*
 * Wraps a no-argument lambda as a function object that forwards each call to it.
 */
package app.signup.ui

class ActionAdapter(private val action: (() -> Unit)) : () -> Unit {
    override fun invoke() = action.invoke()
}
