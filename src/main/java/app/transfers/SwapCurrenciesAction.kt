/*
 * Exchanges the from and to coins, reselects the old target when swapping is available, flips the
 * swap icon flag, recalculates, then restores the amount text.
 */
package app.transfers

import com.mivetix.wallet.screens.transfers.TransfersFragment

/**
 * Defines an action which will swap currencies.
 */
class SwapCurrenciesAction(val fragment: TransfersFragment) : () -> Unit {
    override fun invoke() {
        // Captured before the view model changes, so the field is refilled with the pre-swap
        // value.
        val lastValue = fragment.viewModel.lastValue

        with(fragment.viewModel) {
            // If either coin state is null, the rest of the block is skipped, but the text is
            // still restored.
            val oldFrom = fromCoinState().value ?: return@with
            val oldTo = toCoinState().value ?: return@with

            toCoin.value = oldFrom
            fromCoin.value = oldTo
            syncSwapFields()

            if (isSwapAvailable()) {
                resetPreselect()

                swapPreselector.select(oldTo)
            }

            swapIconState.postValue(swapIconState.value?.not())
            recalculate()
        }

        fragment.binding.content.lastValueText.setText(lastValue)
    }
}
