package app.receive

import android.view.View
import com.mivetix.wallet.databinding.ReceiveAddressQrFragmentBinding
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(private val binding: ReceiveAddressQrFragmentBinding): TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Exactly one of addressQr and memoQr is shown: addressQr when the tab's position is 0,
     * otherwise memoQr, also when tab is null. INVISIBLE keeps the hidden view's layout space.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        binding.apply {
            val error = tab?.position == 0

            addressQr.visibility = if(error) View.VISIBLE else View.INVISIBLE
            memoQr.visibility = if(error) View.INVISIBLE else View.VISIBLE
        }
    }
}
