package auth

import androidx.lifecycle.Observer
import androidx.navigation.NavController

/**
 * The observer SettingsFragment registers on the 2FA list (kind 12, [owner] = the popup's
 * NavController). Its branch body did not survive in the recovered build, so an emission only
 * reaches the controller's current destination and changes nothing; the 2FA screens read the
 * same list themselves (Setup2FAViewModel, SecuritySettingsFragment).
 */
class LiveDataDispatcher(
    val owner: Any,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            12 -> (owner as NavController).currentDestination
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
