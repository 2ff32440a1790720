/*
 * A no-argument callback whose invoke does nothing when called.
 */
package app.settings2

class EmptyAction : () -> Unit {

    override operator fun invoke() {
        // do nothing
    }
}
