/*
 * Launches the stored URL in a custom tab that opens with slide-in-right and slide-out-left
 * animations. It uses the fragment's context, and requireContext throws if the fragment is
 * detached.
 */
package app.fragments.staking

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.mivetix.wallet.screens.staking.StakingFragment
import com.xgo.wallet.R

class OpenHelpUrlAction(private val fragment: StakingFragment, private val url: String) : () -> Unit {
    override fun invoke() {
        val customTabsIntent = CustomTabsIntent.Builder()
            .setStartAnimations(fragment.requireContext(), R.anim.slide_in_right, R.anim.slide_out_left)
            .build()
        customTabsIntent.launchUrl(fragment.requireContext(), Uri.parse(url))
    }
}
