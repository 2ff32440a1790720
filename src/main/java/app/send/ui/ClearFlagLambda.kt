package app.send.ui

import androidx.navigation.PopUpToBuilder

/**
 * Shared stateless object; it changes no field other than inclusive.
 */
internal object ClearFlagLambda : (PopUpToBuilder) -> Unit {
    override fun invoke(options: PopUpToBuilder) {
        options.inclusive = false
    }
}
