/*
 * Runs a block only when isMivetixEnabled, which compares two fixed string literals.
 */
package app.support

object MivetixFeature {

    operator fun invoke(action: () -> Unit) {
        if (isMivetixEnabled) {
            action.invoke()
        }
    }

    val isMivetixEnabled: Boolean
        get() = "standard" == "mivetix"
}
