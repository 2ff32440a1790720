/*
 * Pops the referral fragment's navigation back stack when invoked, serving as a no-argument click
 * callback.
 */
package app.referral.ui

import androidx.navigation.fragment.findNavController
import com.mivetix.wallet.screens.referral.ReferralFragment

class BackNavigationAction(
    private val fragment: ReferralFragment
) : () -> Unit {

    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
