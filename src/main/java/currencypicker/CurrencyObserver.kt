package currencypicker

import androidx.lifecycle.Observer
import app.observers3.CurrencyPickerAdapter
import com.mivetix.wallet.screens.swap.currencyPicker.SwapCurrencyPickerFragment
import currencypicker2.ViewCallbacks

/**
 * Follows the picker's fiat tab: the fiat tab shows the fiat currencies, the other tab the coins.
 */
class CurrencyObserver(
    private val fragment: SwapCurrencyPickerFragment,
    private val fiatAdapter: CurrencyPickerAdapter,
    private val coinAdapter: ViewCallbacks,
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.getBinding().recyclerView.adapter = if (value) fiatAdapter else coinAdapter
    }
}
