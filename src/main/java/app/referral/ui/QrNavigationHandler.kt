package app.referral.ui

import androidx.navigation.fragment.findNavController
import com.mivetix.wallet.screens.referral.ReferralFragment
import com.xgo.wallet.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects navigation events from ViewModel and triggers navigation to QR screen.
 *
 * @property fragment ReferralFragment instance for navigation.
 */
internal class QrNavigationHandler<T>(
    private val fragment: ReferralFragment
) : FlowCollector<T> {

    /**
     * Navigates to the referral QR screen using Navigation Component.
     *
     * @param value Navigation event value emitted from ViewModel (not used).
     */
    override suspend fun emit(value: T) {
        // Each emission calls navigate, and the emitted value is never read.
        fragment.findNavController().navigate(R.id.referralQrFragment)
    }
}
