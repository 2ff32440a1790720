package app.dashboard2

import androidx.lifecycle.MutableLiveData
import app.balance.CoinBalance
import app.config.FeatureFlags
import app.crypto.CryptoRepository
import app.wallet.coins.CoinsRepository2
import com.mivetix.wallet.screens.main.viewmodels.DashboardViewModel
import kotlinx.coroutines.flow.StateFlow

// The names updateTransactions reads on the dashboard's view model and the coins repository.

internal val DashboardViewModel.featureToggles: FeatureFlags get() = featureFlags

/** The user's transactions (the view model's first constructor argument). */
internal val DashboardViewModel.transactionsRepository: CryptoRepository get() = authPreferences

/** The recent transactions the dashboard lists (DashboardFragment observes them as transactionDetails). */
internal val DashboardViewModel.transactionsLiveData: MutableLiveData<List<CoinBalance>> get() = balanceItems

/** The id of the wallet (coin) the user picked, null for none. */
internal fun CoinsRepository2.selectedWalletIdFlow(): StateFlow<String?> = observeSearchQuery()
