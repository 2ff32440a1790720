/*
 * A no-argument callback whose invocation has no effect.
 */
package app.pin.injection

object EmptyAction : () -> Unit {

    override fun invoke() {

    }

}
