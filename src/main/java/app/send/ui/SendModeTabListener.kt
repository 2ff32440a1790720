package app.send.ui

import com.google.android.material.tabs.TabLayout
import com.mivetix.wallet.screens.send.SendFragment

internal class SendModeTabListener(
    private val fragment: SendFragment,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // When the position is 0, blockchain mode is set; any other value, or a null tab, clears it.
        if (tab?.position == 0) {
            val viewModel = fragment.viewModel
            viewModel.savedStateHandle["KEY_BLOCKCHAIN_MODE"] = true
        } else {
            val viewModel = fragment.viewModel
            viewModel.savedStateHandle["KEY_BLOCKCHAIN_MODE"] = false
        }
    }

    /**
     * The other two callbacks do nothing.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
