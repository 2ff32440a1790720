/*
 * Navigation directions from the main settings screen to the RenbeNia screen with two flags, both
 * false by default. Each read of arguments builds a fresh bundle holding both keys, so the
 * destination always receives explicit values.
 */
package app.settings2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.xgo.wallet.R

class MainSettingsToRenbeNiaDirections(
        val fullScreen: Boolean = false,
        val afterRegistration: Boolean = false
) : NavDirections {

    override val actionId = R.id.action_mainSettingsFragment_to_renbeNiaFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("fullScreen", this.fullScreen)
            result.putBoolean("afterRegistration", this.afterRegistration)
            return result
        }

    override fun toString(): String {
        return "ActionMainSettingsFragmentToRenbeNiaFragment(fullScreen=$fullScreen, afterRegistration=$afterRegistration)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is MainSettingsToRenbeNiaDirections) return false
        if (fullScreen != other.fullScreen) return false
        if (afterRegistration != other.afterRegistration) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash uses the 31-multiplier pattern over the flags as 0 or 1: both true gives 31 * 1
        // + 1 = 32, only afterRegistration gives 1.
        var result = if (fullScreen) 1 else 0
        result = 31 * result + (if (afterRegistration) 1 else 0)
        return result
    }
}
