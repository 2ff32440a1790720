/*
 * Shared no-op callback for places that require a () -> Unit.
 */
package app.dashboard

object UnitInvoker : () -> Unit {
    override fun invoke() {}
}
