/*
 * Starts a buy order after checking whether the user must verify first or may not buy. A pending
 * verification type wins and routes to the verification screen, tagged with the buy-screen source.
 * Otherwise a buy restriction shows an error naming the source code.
 */
package app.transfers

import app.kyc.ui.VerificationFragmentArgs
import app.navigation.NavigationAction
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.screens.transfers.TransfersViewModel
import com.xgo.wallet.R
import java.math.BigDecimal

class CreateOrderCoroutine(
    private val viewModel: TransfersViewModel,
    private val sourceCode: String,
    private val methodId: Int,
    private val providerId: String,
    private val sourceAmount: BigDecimal,
    private val targetAmount: BigDecimal,
) {
    suspend operator fun invoke() {
        // Eligibility is read before the branches, so it is fetched even when no order is
        // submitted.
        val isEligible = viewModel.isEligible()
        val verificationType = viewModel.verificationType.value
        if (verificationType != null) {
            viewModel.events.emit(
                NavigationAction.Navigate(
                    R.id.verificationFragment,
                    VerificationFragmentArgs(verificationType, NavigationSource.BUY_SCREEN).toBundle()
                )
            )
        } else if (viewModel.isBuyRestricted()) {
            viewModel.errorMessage.value =
                viewModel.resourceProvider.getString(R.string.buy_not_allowed_message, sourceCode)
        } else {
            // Amounts go as plain strings, so 1E+3 is sent as 1000, not in scientific notation.
            viewModel.submitOrder(methodId, providerId, sourceCode, sourceAmount.toPlainString(), targetAmount.toPlainString(), isEligible)
        }
    }
}
