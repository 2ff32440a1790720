package app.transfers

import app.databinding.TransferInputsBinding
import com.mivetix.wallet.screens.transfers.TransfersFragment
import com.mivetix.wallet.utils.views.TransferInputView
import java.math.BigDecimal

/**
 * Called whenever the entered amount changes: refreshes the counterpart input and
 * stores the new amount in the view model.
 */
class AmountChangedAction(
    val fragment: TransfersFragment,
    val fromInput: TransferInputView,
    val toInput: TransferInputView,
    val binding: TransferInputsBinding,
) : (BigDecimal) -> Unit {
    override fun invoke(amount: BigDecimal) {
        // Runs before the new amount is stored and recalculated.
        fragment.updateCounterpart(
            fragment.viewModel.inputText.value,
            fromInput,
            toInput,
            binding.counterpartView,
        )

        // Must be set before recalculate(). lastValue is what SwapCurrenciesAction writes back to
        // the text field after a swap.
        fragment.viewModel.amount.value = amount
        fragment.viewModel.recalculate()
        fragment.viewModel.lastValue = amount.toString()
        fragment.validateInput()
    }
}
