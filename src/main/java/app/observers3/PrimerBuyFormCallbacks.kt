/*
 * Relays Primer headless checkout events to the card-entry fragment. Loading the available methods
 * marks the view model submitted and sets card availability. Tokenization shows the form, and
 * completion switches to the success view and emits a "success" message. Both failure callbacks go
 * to the fragment's onPrimerFailed, and payment creation is continued without any check.
 */
package app.observers3

import android.view.View
import com.mivetix.wallet.screens.buy.PrimerBuyFormFragment
import io.primer.android.completion.PrimerPaymentCreationDecisionHandler
import io.primer.android.components.PrimerHeadlessUniversalCheckout
import io.primer.android.components.PrimerHeadlessUniversalCheckoutListener
import io.primer.android.components.domain.core.models.PrimerHeadlessUniversalCheckoutPaymentMethod
import io.primer.android.domain.PrimerCheckoutData
import io.primer.android.domain.error.models.PrimerError

class PrimerBuyFormCallbacks(val fragment: PrimerBuyFormFragment) : PrimerHeadlessUniversalCheckoutListener {

    /**
     * Card availability is true when any loaded method is "PAYMENT_CARD".
     */
    override fun onAvailablePaymentMethodsLoaded(paymentMethods: List<PrimerHeadlessUniversalCheckoutPaymentMethod>) {
        // PrimerBuyFormLoadAction reads this flag.
        fragment.viewModel.submitted = true
        fragment.viewModel.isCardAvailable.value =
            paymentMethods.firstOrNull { it.paymentMethodType == PrimerHeadlessUniversalCheckout.PAYMENT_CARD } != null
    }

    override fun onCheckoutCompleted(checkoutData: PrimerCheckoutData) {
        val binding = fragment.cardInputBinding
        // The fragment's cardInputBinding must be available whenever these callbacks fire.
        binding.successView.visibility = View.VISIBLE
        binding.formView.visibility = View.GONE
        fragment.viewModel.messageEvent.value = "success"
    }

    override fun onTokenizationStarted(paymentMethodType: String) {
        val binding = fragment.cardInputBinding
        // INVISIBLE rather than GONE keeps the success view's space in the layout while the form
        // shows.
        binding.successView.visibility = View.INVISIBLE
        binding.formView.visibility = View.VISIBLE
    }

    override fun onBeforePaymentCreated(createPaymentHandler: PrimerPaymentCreationDecisionHandler) {
        createPaymentHandler.continuePaymentCreation()
    }

    /**
     * Both failure callbacks pass the error to onPrimerFailed.
     */
    override fun onFailed(error: PrimerError) {
        fragment.onPrimerFailed(error)
    }

    override fun onFailed(error: PrimerError, checkoutData: PrimerCheckoutData) {
        fragment.onPrimerFailed(error)
    }
}
