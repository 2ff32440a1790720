package com.mivetix.wallet.screens.buy

import android.view.View
import android.widget.ViewFlipper
import app.observers3.PrimerBuyFormCallbacks
import app.payment.CardNumberInput
import com.xgo.wallet.R
import io.primer.android.components.PrimerHeadlessUniversalCheckout
import io.primer.android.components.domain.core.models.PrimerHeadlessUniversalCheckoutPaymentMethod
import io.primer.android.domain.error.models.PrimerError
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Base64

/** The rules the card checkout rests on: the card number check, the client session and the payment result as the app maps them. */
@RunWith(RobolectricTestRunner::class)
class CardRulesTest : CardBuyJobTest() {

    @Test
    fun cardNumberCheck() {
        // A number of one of its brand's lengths whose Luhn sum is a multiple of 10 passes.
        assertTrue(CardNumberInput("4242424242424242", false).isLuhnValid())
        // The check digit off by one fails the Luhn sum.
        assertFalse(CardNumberInput("4242424242424241", false).isLuhnValid())
        // A good Luhn sum of a length its brand does not have (Visa: 13, 16, 19) fails too.
        assertFalse(CardNumberInput("424242424242424", false).isLuhnValid())
    }

    @Test
    fun sessionAndResultMapping() {
        val email = "cardrules@example.com"
        val activity = buyScreen(email)
        val orders = backend.auth.accounts[email]!!.wallet.transactions

        // Session: the checkout starts on the client token the order's checkout URL carries (a session naming the
        // payments endpoint); the user's billing address is complete, so the card step shows first, with the
        // other-address link and no address step.
        val form = activity.cardForm(email, 1).first
        val session = JSONObject(String(Base64.getUrlDecoder().decode(form.args.productId)))
        assertEquals(backend.url.trimEnd('/') + "/card-checkout/payments", session.getString("paymentsUrl"))
        assertEquals(form.cardInputBinding.root, (form.cardInputBinding.root.parent as ViewFlipper).currentView)
        assertTrue(form.cardInputBinding.haveAnotherAddress.isShown)
        // The card step is offered only when the session's methods hold the card.
        val callbacks = PrimerBuyFormCallbacks(form)
        callbacks.onAvailablePaymentMethodsLoaded(listOf(PrimerHeadlessUniversalCheckoutPaymentMethod("PAYPAL")))
        assertEquals(false, form.viewModel.isCardAvailable.value)
        callbacks.onAvailablePaymentMethodsLoaded(listOf(PrimerHeadlessUniversalCheckoutPaymentMethod(PrimerHeadlessUniversalCheckout.PAYMENT_CARD)))
        assertEquals(true, form.viewModel.isCardAvailable.value)

        // Result: the cardholder's cancel closes the form with no failure told; the order stays unpaid.
        val failure = activity.getString(R.string.yandex_pay_payment_error)
        callbacks.onFailed(PrimerError("cancelled", "closed by the cardholder"))
        waitFor { activity.takeIf { it.form() == null } }
        assertFalse(shownTexts(activity.findViewById<View>(android.R.id.content)!!).any { it.text.toString() == failure })
        assertEquals("pending", orders.single().status)

        // Any other failure closes the form telling that the payment failed.
        val declined = activity.cardForm(email, 2).first
        PrimerBuyFormCallbacks(declined).onFailed(PrimerError("payment-failed", "declined"))
        waitFor { shownTexts(activity.findViewById<View>(android.R.id.content)!!).firstOrNull { it.text.toString() == failure } }
        waitFor { activity.takeIf { it.form() == null } }
        assertEquals(listOf("pending", "pending"), orders.map { it.status })
    }
}
