package app.send.ui

import e2.l0_2

/**
 * Shared stateless object; it changes no field other than a.
 */
internal object ClearFlagLambda : (l0_2) -> Unit {
    override fun invoke(options: l0_2) {
        options.a = false
    }
}
