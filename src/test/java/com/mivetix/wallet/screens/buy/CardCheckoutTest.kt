package com.mivetix.wallet.screens.buy

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.kyc.model.AddressRequest
import backend.Tx
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.MainActivity
import com.xgo.wallet.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Card checkout: a KYC-verified user buys BTC in the app's card form, on the buy order's client session. */
@RunWith(RobolectricTestRunner::class)
class CardCheckoutTest : JobTest() {

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
    private fun MainActivity.form() = supportFragmentManager.all().firstOrNull { it is PrimerBuyFormFragment && it.view != null } as PrimerBuyFormFragment?

    /** On the buy screen: goes on with the card checkout, up to its card form on a new order. */
    private fun MainActivity.cardForm(email: String, orders: Int): Pair<PrimerBuyFormFragment, Tx> {
        pass()
        waitFor { findViewById<View>(R.id.actionButton)?.takeIf { it.isEnabled } }.performClick()
        // The risk page (its script) reports it loaded, then the device session id it made.
        val page = waitFor { shadowOf(findViewById<WebView>(R.id.sessionIdWebView)).getJavascriptInterface("Android") }
        fun pagePosts(message: String) = page.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }.invoke(page, message)
        pagePosts("loaded"); idle()
        pagePosts("device-session-$orders")
        // The order is made with the card checkout provider; its client session starts the card form.
        val form = waitFor { form() }
        val order = backend.auth.accounts[email]!!.wallet.transactions.also { assertEquals(orders, it.size) }.last()
        assertEquals("Card checkout provider", order.meta!!.getAsJsonObject("fiat_to_crypto")["provider_name"].asString)
        return form to order
    }

    private fun PrimerBuyFormFragment.pay(number: String) = cardInputBinding.run {
        waitFor { numberContainer.getChildAt(0) as EditText? }.setText(number)
        (expiryContainer.getChildAt(0) as EditText).setText("12/35")
        (cvvContainer.getChildAt(0) as EditText).setText("123")
        (nameContainer.getChildAt(0) as EditText).setText("ANN SMITH")
        buyButton.performClick()
    }

    @Test
    fun paysABuyOrderByCard() {
        val email = "cardbuyer@example.com"
        signedUp(email)
        // The KYC profile as the KYC screens send it (through the app's KYC repository), then an operator approves it.
        runBlocking { graph.providerKycRepositoryImplProvider.get().update(AddressRequest("Ann", "Smith", country = "US", city = "Austin", zip = "73301", address1 = "1 Main St")) }
        backend.services.kycDecide(email, true)
        val activity = start()
        waitFor { activity.findViewById<View>(R.id.buyButton) }.performClick()
        // A verified user is offered the card checkout first (its method is "Card").
        waitFor { activity.findViewById<TextView>(R.id.paymentProviderName)?.takeIf { it.text.isNotEmpty() } }
        activity.findViewById<EditText>(R.id.sourceInput)!!.setText("100")
        waitFor { activity.findViewById<TextView>(R.id.targetInput)?.text?.toString()?.toBigDecimalOrNull()?.takeIf { it.signum() == 1 } }

        // A card number failing its check is refused: nothing is paid and the form closes, back to the buy screen.
        val (refused, unpaid) = activity.cardForm(email, 1)
        refused.pay("4242 4242 4242 4241")
        waitFor { activity.takeIf { it.form() == null } }
        assertEquals("pending", unpaid.status)

        // A good card: the backend makes the payment from the card sent on the session; the form shows it done.
        val (form, order) = activity.cardForm(email, 2)
        form.pay("4242 4242 4242 4242")
        waitFor { form.cardInputBinding.successView.takeIf { it.isVisible && !form.cardInputBinding.formView.isVisible } }
        assertEquals("success", order.status)
        assertEquals("pending", unpaid.status)
        assertEquals(0, backend.auth.accounts[email]!!.wallet.balance("BTC").available.compareTo(order.amount))
    }
}
