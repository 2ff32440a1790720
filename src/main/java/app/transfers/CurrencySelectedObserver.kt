/*
 * Observes currency picker selection results and passes only each result's query to the transfers
 * view model's selectCurrency, ignoring the rest of the result.
 */
package app.transfers

import androidx.lifecycle.Observer
import com.mivetix.wallet.screens.swap.currencyPicker.SwapCurrencyPickerFragment
import com.mivetix.wallet.screens.transfers.TransfersFragment

internal class CurrencySelectedObserver(private val fragment: TransfersFragment) :
    Observer<SwapCurrencyPickerFragment.SelectionResult> {
    override fun onChanged(it: SwapCurrencyPickerFragment.SelectionResult) {
        fragment.viewModel.selectCurrency(it.query)
    }
}
