/*
 * Collects repeat-transaction arguments on the IO dispatcher and posts each one to the view
 * model's refresh events.
 */
package app.transactions

import com.mivetix.wallet.screens.transaction.presentation.viewmodel.TransactionDetailedViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class RepeatTransactionCoroutine(private val viewModel: TransactionDetailedViewModel) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            // Nothing is emitted until a non-null coin state and a transaction have both arrived.
            // After that, each newest pair is mapped, and null results for types that cannot be
            // repeated are dropped before posting.
            combine(
                viewModel.walletCoinsState.filterNotNull(),
                viewModel.transactionFlow,
                RepeatArgsMapper::createRepeatArgs
            ).filterNotNull().collect(viewModel.refreshEvents::postValue)
        }
    }
}
