/*
 * Reacts to each staking action on the chart screen by reloading extra wallet data for the
 * selected coin and refreshing the favorite button. The emitted action itself is never read.
 */
package wallet.ui

import com.mivetix.wallet.ui.BaseChartFragment
import androidx.lifecycle.viewModelScope
import app.databinding.ChartBinding
import app.staking2.StakingAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ChartStakingStatusCollector(private val fragment: BaseChartFragment) : FlowCollector<StakingAction> {

    override suspend fun emit(value: StakingAction) {
        // Nothing happens while no coin is selected.
        fragment.viewModel.selectedCoin?.let { wallet ->
            val walletOtherViewModel = fragment.walletOtherViewModel
            val walletId = fragment.coinSymbol
            val walletName = fragment.coinName

            walletOtherViewModel.viewModelScope.launch(walletOtherViewModel.exceptionHandler) {
                walletOtherViewModel.loadWalletOther(walletId, walletName)
            }

            // The cast requires the fragment's binding to be a ChartBinding. The favorite state is
            // set without waiting for the launched load.
            val binding = fragment.binding as ChartBinding
            binding.favoriteButton.isActivated = wallet.isFavorite
        }
    }
}
