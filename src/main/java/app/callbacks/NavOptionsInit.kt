/*
 * Makes a popUpTo also pop its target destination, not just those above.
 */
package app.callbacks

import androidx.navigation.PopUpToBuilder

internal object NavOptionsInit : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
