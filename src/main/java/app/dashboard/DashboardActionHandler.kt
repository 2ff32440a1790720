/*
 * Turns the dashboard list's taps into view model calls and navigation. The quick actions and the
 * history title run as suspend functions in the view model's scope on its dispatcher, so they end
 * when the view model ends. Coin, transaction, market and friend taps go straight through the
 * NavController. The search opens SearchWalletActivity, and the two chart toggles rewrite
 * walletChartConfig, starting from a grid default when it holds no value.
 */
package app.dashboard

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.dashboard2.buyClickedCoroutine
import app.dashboard2.historyTitleClickedCoroutine
import app.dashboard2.receiveClickedCoroutine
import app.dashboard2.sendClickedCoroutine
import app.dashboard2.stakingClicked
import app.dashboard2.swapClicked
import kotlinx.coroutines.launch
import app.balance.CoinBalance
import app.model2.ChartViewConfig
import app.model2.FriendItem
import app.model2.ViewMode
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.data.db.WalletCoin
import com.mivetix.wallet.screens.main.viewmodels.DashboardViewModel
import com.mivetix.wallet.screens.wallet.SearchWalletActivity
import com.xgo.wallet.R

/** The dashboard list's clicks: quick actions, coins, sections; each logs its event and navigates. */
class DashboardActionHandler(
    private val viewModel: DashboardViewModel,
    private val navController: NavController,
    private val activity: FragmentActivity
) : CoinListView {

    /**
     * The lambda reads viewModel.dashboard's coins each time it is invoked, not a snapshot, and
     * gives null while the dashboard has no value.
     */
    override val data = DashboardListData { viewModel.dashboard.value?.coins }

    private fun launch(block: suspend () -> Unit) {
        // The quick actions and history use this helper. Staking builds the same launch inline.
        viewModel.viewModelScope.launch(viewModel.dispatcher) { block() }
    }

    override fun receiveClickListener() = launch { receiveClickedCoroutine(viewModel) }

    override fun sendClickListener() = launch { sendClickedCoroutine(viewModel) }

    override fun swapClickListener() = launch { viewModel.swapClicked() }

    override fun buyClickListener() = launch { buyClickedCoroutine(viewModel) }

    /** The status decides: stakingClicked logs the tap and opens staking at its overview. */
    override fun stakingClickListener() {
        viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.stakingClicked() }
    }

    /**
     * Wallet rows reuse the market route with the row's underlying coin.
     */
    override fun walletClickListener(coin: WalletCoin) = marketClickListener(coin.coin)

    override fun marketClickListener(coin: Coin) {
        navController.navigate(DashboardToWalletDirections(coin.id, NavigationSource.WALLET_SCREEN))
    }

    /** Switches the coins between grid and list. */
    override fun walletSort() {
        val config = viewModel.walletChartConfig.value ?: ChartViewConfig(ViewMode.GRID, true, true)
        // Flips the mode: GRID becomes LIST, and any other mode becomes GRID.
        val mode = if (config.mode == ViewMode.GRID) ViewMode.LIST else ViewMode.GRID
        viewModel.walletChartConfig.value = ChartViewConfig(mode, config.showLegend, config.showGrid)
        // The mode is saved to settings after the live value is updated.
        viewModel.settings.setWalletDisplayType(mode)
    }

    override fun searchWallet(view: View) {
        activity.startActivity(Intent(activity, SearchWalletActivity::class.java))
    }

    override fun historyClickedListener() = launch { historyTitleClickedCoroutine(viewModel) }

    override fun friendClickListener(friend: FriendItem) {
        navController.navigate(R.id.newsActivity)
    }

    override fun friendsAllClickListener() {
        navController.navigate(R.id.newsActivity)
    }

    override fun transactionClickListener(item: CoinBalance) {
        val coin = when (item) {
            is CoinBalance.SwapEntry -> item.coin
            is CoinBalance.TransactionEntry -> item.coin
            else -> null
        }
        // Rows that are neither swaps nor transactions pass a null coin.
        navController.navigate(DashboardToTransactionDirections(coin, true))
    }

    override fun openMarket() {
        navController.navigate(DashboardToMarketActivityDirections("", null, NavigationSource.WALLET_SCREEN))
    }

    override fun handleClick() {
        val config = viewModel.walletChartConfig.value ?: ChartViewConfig(ViewMode.GRID, true, true)
        // Toggles only showLegend and keeps mode and showGrid. With no config, it starts from
        // (GRID, true, true), so the first tap hides the legend.
        viewModel.walletChartConfig.value = ChartViewConfig(config.mode, !config.showLegend, config.showGrid)
    }
}
