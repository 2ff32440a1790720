/*
 * Recomputes the amount from the available balance and stores it in saved state. The outer job
 * only switches to Dispatchers.IO; the nested update reads the view model's state, may deduct a
 * charge, then writes the screen state and amount text.
 */
package app.send.coroutines

import com.mivetix.wallet.screens.send.viewmodel.SendViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.BigDecimal

internal class SetMaximumAmountJob(
    private val viewModel: SendViewModel,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            SetMaximumAmountUpdate(viewModel).run()
        }
    }

    internal class SetMaximumAmountUpdate(
        private val viewModel: SendViewModel,
    ) {
        suspend fun run() {
            var balanceAmount = viewModel.screenState.value.availableAmountNumber

            // The charge is what getCoinBalance returns for the balance, but only while max mode
            // is on; otherwise it is zero.
            val chargedAmount = if (viewModel.maxEnabledState.value) {
                viewModel.getCoinBalance(balanceAmount)
            } else {
                BigDecimal.ZERO
            }

            if (!viewModel.includeFeeState.value) {
                val deductedAmount = balanceAmount.subtract(chargedAmount)
                // Balance 10 with charge 0.5 gives 9.5; a charge of 12 would go negative, so the
                // balance stays 10.
                if (deductedAmount >= BigDecimal.ZERO) {
                    balanceAmount = deductedAmount
                }
            }

            viewModel.savedStateHandle["KEY_SCREEN_STATE"] = viewModel.navigationHelper.buildAmountState(
                viewModel.coinId,
                viewModel.walletCoinLiveData.value,
                viewModel.addressState.value,
                viewModel.receiverIdState.value,
                viewModel.includeFeeState.value,
                balanceAmount,
                viewModel.getFeeAmount(),
                chargedAmount,
                viewModel.commentValidState.value
            )
            // toPlainString stores a small value such as 1E-8 as 0.00000001, without exponent
            // notation.
            viewModel.savedStateHandle["KEY_AMOUNT"] = balanceAmount.toPlainString()
        }
    }
}
