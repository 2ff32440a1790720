package auth

import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.xgo.wallet.R

/**
 * The observer SettingsFragment registers on the 2FA list (kind 12, [owner] = the popup's
 * NavController). Like the KYC status observer beside it (ScreenObserver 12), it sets where a nested
 * graph starts: the 2FA graph, which the security screen's 2FA row opens (ClickRouter 12), starts at
 * the setup while the list is empty and at the 2FA list once 2FA entries exist.
 */
class LiveDataDispatcher(
    val owner: Any,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            12 -> ((owner as NavController).graph.findNode(R.id.setup2fa_nav_graph) as NavGraph)
                .setStartDestination(if ((value as List<*>?).isNullOrEmpty()) R.id.setup2FAFragment else R.id.settings2FAFragment)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
