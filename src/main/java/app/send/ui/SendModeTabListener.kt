package app.send.ui

import com.google.android.material.tabs.TabLayout
import com.mivetix.wallet.screens.send.SendFragment

internal class SendModeTabListener(
    private val fragment: SendFragment,
) : TabLayout.d_2 {
    override fun b(tab: TabLayout.f_2?) {
        // When d is 0, blockchain mode is set; any other value, or a null tab, clears it.
        if (tab?.d == 0) {
            val viewModel = fragment.viewModel
            viewModel.savedStateHandle.f("KEY_BLOCKCHAIN_MODE", true)
        } else {
            val viewModel = fragment.viewModel
            viewModel.savedStateHandle.f("KEY_BLOCKCHAIN_MODE", false)
        }
    }

    /**
     * The other two callbacks do nothing.
     */
    override fun a() = Unit

    override fun c() = Unit
}
