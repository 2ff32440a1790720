/*
 * Handles a picker selection by clearing results, choosing BUY when the result is checked and SWAP
 * otherwise, and storing the query as the selected currency before resetting inputs. In swap mode
 * it also clears amounts, copies the query into the search query and updates state.
 */
package app.transfers

import androidx.lifecycle.Observer
import com.mivetix.wallet.screens.swap.currencyPicker.SwapCurrencyPickerFragment
import com.mivetix.wallet.screens.transfers.TransfersFragment

class ModelSelectionObserver(private val fragment: TransfersFragment) :
    Observer<SwapCurrencyPickerFragment.SelectionResult> {
    override fun onChanged(it: SwapCurrencyPickerFragment.SelectionResult) {
        val model = fragment.viewModel
        val query = it.query

        model.clearResults()
        model.transferMode.value = if (it.checked) {
            TransferMode.BUY
        } else {
            TransferMode.SWAP
        }

        model.selectedCurrency.value = query
        model.resetInputs()

        if (model.isSwapMode()) {
            model.clearAmounts()
            model.searchQuery.value = it.query
            model.updateState()
        }
    }
}
