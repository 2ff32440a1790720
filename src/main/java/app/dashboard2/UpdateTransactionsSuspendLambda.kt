/*
 * Loads up to three display-ready transactions into transactionsLiveData. When the transactions
 * toggle is on, they are scoped to the selected wallet; when it is off, the wallet id is null and
 * the fetch is unscoped. safeCall supplies an empty list as the fallback.
 */
package app.dashboard2

import app.support.safeCall
import com.mivetix.wallet.screens.main.viewmodels.DashboardViewModel
import kotlinx.coroutines.flow.first

internal suspend fun DashboardViewModel.updateTransactions() {
    val selectedWalletId = when {
        !featureToggles.isTransactionsEnabled -> null
        else -> coinsRepository.selectedWalletIdFlow().first()
    }
    transactionsLiveData.setValue(
        safeCall({
            transactionsRepository.fetchTransactions(
                walletId = selectedWalletId
            ).map { transaction -> transactionDisplayMapper.transform(transaction) }
        }, emptyList()).take(3)
    )
}
