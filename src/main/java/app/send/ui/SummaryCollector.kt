/*
 * Copies each SendScreenState into the summary labels and then refreshes the send buttons. The
 * available amount fills two labels. The fee, blockchain and offchain amounts each also have a
 * fiat label, whose visibility follows the state.
 */
package app.send.ui

import android.view.View
import app.databinding.SendFragmentBinding
import app.send.coroutines.SendScreenState
import com.mivetix.wallet.screens.send.SendFragment
import kotlinx.coroutines.flow.FlowCollector
import java.math.BigDecimal

internal class SummaryCollector(
    private val binding: SendFragmentBinding,
    private val fragment: SendFragment
) : FlowCollector<SendScreenState> {
    override suspend fun emit(value: SendScreenState) {
        binding.secondLabel.text = value.availableAmount
        binding.balanceLabel.text = value.availableAmount
        binding.errorLabel.text = value.feeAmount
        // Shown only for a strictly positive fee fiat number. The > operator uses compareTo, so
        // 0.00 counts as zero and hides the label, as does any negative value.
        binding.hintLabel.visibility = if (value.feeFiatAmountNumber > BigDecimal.ZERO) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.hintLabel.text = value.feeFiatAmount
        binding.totalLabel.text = value.feeInternalAmount
        // Hidden when the fiat amount is null, but the text is still assigned. A null text leaves
        // the TextView empty.
        binding.payFiatLabel.visibility =
            if (value.payBlockchainFiatAmount != null) View.VISIBLE else View.GONE
        binding.payFiatLabel.text = value.payBlockchainFiatAmount
        binding.totalValueLabel.text = value.payBlockchainAmount
        // Same rule as above with the condition written the other way round: null hides the label,
        // and any non-null value shows it.
        binding.rateLabel.visibility =
            if (value.payOffchainFiatAmount == null) View.GONE else View.VISIBLE
        binding.rateLabel.text = value.payOffchainFiatAmount
        binding.priceLabel.text = value.payOffchainAmount
        // Runs once per emission, after every label above has been updated.
        SendFragment.updateSendButtons(fragment)
    }
}
