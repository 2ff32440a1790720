/*
 * Collects itemsFlow until the caller's coroutine ends, passing each value through
 * LoadedFilterCollector and then MapCollector. The resulting list is set on the fragment's
 * adapter, and it is dropped while the adapter is null.
 */
package currencypicker

import app.support.LoadedFilterCollector
import app.support.MapCollector
import com.mivetix.wallet.screens.main.picker.CurrencyPickerFragment
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CurrencyPickerFragment.observeCoins() {
    viewModel.itemsFlow.collect(
        LoadedFilterCollector(
            MapCollector(ObserveCoinsCollector(this))
        )
    )
}

private class ObserveCoinsCollector(private val fragment: CurrencyPickerFragment) : FlowCollector<List<PickerItem>> {
    override suspend fun emit(value: List<PickerItem>) {
        fragment.currencyAdapter?.items = value
    }
}
