/*
 * Adapts a stored callback into a function object; each invocation calls onClick once.
 */
package app.dashboard

class ActionRunner(
    val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
