/*
 * Switches the receive screen between its tab contents. Position 0 shows the address container and
 * label and hides the wallet id container. Any other tab reverses this and also tracks
 * wl_receive_internal_info with the currency. Unselect and reselect do nothing.
 */
package app.receive

import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayout
import com.mivetix.wallet.screens.receive.ReceiveFragment
import com.mivetix.wallet.databinding.ReceiveFragmentBinding
import java.util.Collections

class ReceiveTabSelectedListener(
        private val binding: ReceiveFragmentBinding,
        private val fragment: ReceiveFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab gives null, which is not equal to 0, so it counts as a non-address tab.
        val isAddress : Boolean = tab?.position == 0

        binding.run {
            addressContainer.isVisible = isAddress
            addressLabel.isVisible = isAddress
            walletIdContainer.isVisible = !isAddress
        }

        if (!isAddress) {
            fragment.viewModel.run {
                analytics.track("wl_receive_internal_info", Collections.singletonMap("currency", currency))
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
