/*
 * When passed to popUpTo, this keeps the popUpTo target itself on the back stack, because
 * inclusive is false.
 */
package app.injection

import androidx.navigation.PopUpToBuilder

object ClearFlagAction : (PopUpToBuilder) -> Unit {
    override fun invoke(args: PopUpToBuilder) {
        args.inclusive = false
    }
}
