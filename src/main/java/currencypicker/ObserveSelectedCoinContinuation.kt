/*
 * Collects selectedCoin for as long as the calling coroutine runs. Each coin is returned as a
 * fragment result tagged with the args' requestId, and then the picker is popped off the
 * navigation back stack.
 */
package currencypicker

import app.support.setFragmentResult
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.screens.main.picker.CurrencyPickerFragment
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CurrencyPickerFragment.observeSelectedCoin() {
    viewModel.selectedCoin.collect(SelectedCoinCollector(this))
}

private class SelectedCoinCollector(private val fragment: CurrencyPickerFragment) : FlowCollector<Coin> {
    override suspend fun emit(value: Coin) {
        fragment.setFragmentResult(value, fragment.args.requestId)
        // The picker then closes, so the screen that asked handles the result.
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
    }
}
