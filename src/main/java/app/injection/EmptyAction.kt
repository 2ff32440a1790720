/*
 * A shared callback that takes no arguments and does nothing, for any place that needs a () ->
 * Unit.
 */
package app.injection

object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
