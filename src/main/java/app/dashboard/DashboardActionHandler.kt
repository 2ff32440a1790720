package app.dashboard

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.dashboard2.stakingClicked
import kotlinx.coroutines.launch
import app.balance.CoinBalance
import app.injection.PopupWrapperFragmentArgs
import app.model2.ChartViewConfig
import app.model2.FriendItem
import app.model2.ViewMode
import app.transfers.TransfersFragmentArgs
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.data.db.WalletCoin
import com.mivetix.wallet.screens.main.picker.CurrencyPickerTarget
import com.mivetix.wallet.screens.main.viewmodels.DashboardViewModel
import com.mivetix.wallet.screens.market.MarketFilter
import com.mivetix.wallet.screens.swap.currencyPicker.PickerMode
import com.xgo.wallet.R
import currencypicker.CurrencyPickerArgs

/** The dashboard list's clicks: quick actions, coins, sections; each logs its event and navigates. */
class DashboardActionHandler(
    private val viewModel: DashboardViewModel,
    private val navController: NavController,
    private val activity: FragmentActivity
) : CoinListView {

    override val data = DashboardListData { viewModel.dashboard.value?.coins }

    private fun quickAction(button: String) =
        viewModel.logEvent("wl_quick_actions_panel_interaction", mapOf("button" to button))

    override fun receiveClickListener() {
        quickAction("Receive")
        navController.navigate(
            R.id.currencyPickerFragment,
            CurrencyPickerArgs(CurrencyPickerTarget.RECEIVE, 0, activity.getString(R.string.receive)).toBundle()
        )
    }

    override fun sendClickListener() {
        quickAction("Send")
        navController.navigate(
            R.id.currencyPickerFragment,
            CurrencyPickerArgs(CurrencyPickerTarget.SEND, 1, activity.getString(R.string.send)).toBundle()
        )
    }

    private fun openTransfers(mode: PickerMode) {
        navController.navigate(
            R.id.dialogWrapperFragment,
            PopupWrapperFragmentArgs(
                destination = R.id.transfersFragment,
                destinationGraph = R.navigation.transfers_nav_graph,
                destinationArgs = TransfersFragmentArgs(mode = mode, source = NavigationSource.WALLET_SCREEN).toBundle(),
                applyPadding = true,
                theme = R.style.PopupWrapperDialogTheme
            ).toBundle()
        )
    }

    override fun swapClickListener() {
        quickAction("Swap")
        openTransfers(PickerMode.SWAP)
    }

    override fun buyClickListener() {
        quickAction("Buy")
        openTransfers(PickerMode.BUY)
    }

    /** The status decides: stakingClicked logs the tap and opens staking at its overview. */
    override fun stakingClickListener() {
        viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.stakingClicked() }
    }

    override fun walletClickListener(coin: WalletCoin) = marketClickListener(coin.coin)

    override fun marketClickListener(coin: Coin) {
        navController.navigate(DashboardToWalletDirections(coin.id, NavigationSource.WALLET_SCREEN))
    }

    /** Switches the coins between grid and list. */
    override fun walletSort() {
        val config = viewModel.walletChartConfig.value ?: ChartViewConfig(ViewMode.GRID, true, true)
        val mode = if (config.mode == ViewMode.GRID) ViewMode.LIST else ViewMode.GRID
        viewModel.walletChartConfig.value = ChartViewConfig(mode, config.showLegend, config.showGrid)
    }

    override fun searchWallet(view: View) {
        navController.navigate(DashboardToMarketFilterDirections(MarketFilter.ALL))
    }

    override fun historyClickedListener() {
        navController.navigate(DashboardToTransactionDirections(null, true))
    }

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
        navController.navigate(DashboardToTransactionDirections(coin, true))
    }

    override fun openMarket() {
        navController.navigate(DashboardToMarketActivityDirections("", null, NavigationSource.WALLET_SCREEN))
    }

    override fun handleClick() {
        val config = viewModel.walletChartConfig.value ?: ChartViewConfig(ViewMode.GRID, true, true)
        viewModel.walletChartConfig.value = ChartViewConfig(config.mode, !config.showLegend, config.showGrid)
    }
}
