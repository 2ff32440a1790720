/*
 * Rebuilds the saved screen state from the typed amount on Dispatchers.IO, with the outer job only
 * switching dispatcher and the nested calculation doing the work.
 */
package app.send.coroutines

import com.mivetix.wallet.screens.send.viewmodel.SendViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.BigDecimal

/**
 * Updates the saved screen state from the currently entered amount.
 */
internal class UpdateStateJob(
    private val viewModel: SendViewModel,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            UpdateStateCalculation(viewModel).run()
        }
    }

    internal class UpdateStateCalculation(
        private val viewModel: SendViewModel,
    ) {
        suspend fun run() {
            // Text that does not parse, such as "1,5" or "abc", counts as zero rather than
            // failing.
            val numericAmount = viewModel.amountState.value.toBigDecimalOrNull() ?: BigDecimal.ZERO

            // Unlike the maximum-amount update, the charge passed here is getCoinBalance of the
            // typed amount, and KEY_AMOUNT is not written.
            viewModel.savedStateHandle["KEY_SCREEN_STATE"] = viewModel.navigationHelper.buildAmountState(
                viewModel.coinId,
                viewModel.walletCoinLiveData.value,
                viewModel.addressState.value,
                viewModel.receiverIdState.value,
                viewModel.includeFeeState.value,
                numericAmount,
                viewModel.getFeeAmount(),
                viewModel.getCoinBalance(numericAmount),
                viewModel.commentValidState.value
            )
        }
    }
}
