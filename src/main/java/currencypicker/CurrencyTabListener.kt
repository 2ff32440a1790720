/*
 * Turns tab selections into view-model reloads. Position 0 sets the asset type to CRYPTO and
 * position 1 sets it to FIAT, and each then calls loadItems() so the list is rebuilt for that
 * type. Other positions, reselection and unselection do nothing.
 */
package currencypicker

import app.currency.CurrencyType
import com.google.android.material.tabs.TabLayout
import com.mivetix.wallet.screens.main.picker.CurrencyPickerFragment

internal class CurrencyTabListener(private val fragment: CurrencyPickerFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        when (tab.position) {
            0 -> fragment.viewModel.apply {
                assetType = CurrencyType.CRYPTO
                loadItems()
            }
            1 -> fragment.viewModel.apply {
                assetType = CurrencyType.FIAT
                loadItems()
            }
        }
    }
}
