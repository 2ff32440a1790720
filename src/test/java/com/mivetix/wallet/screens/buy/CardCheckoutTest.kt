package com.mivetix.wallet.screens.buy

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import app.kyc.model.AddressRequest
import backend.Tx
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.MainActivity
import com.mivetix.wallet.screens.transfers.TransfersFragment
import com.xgo.wallet.R
import io.primer.android.ui.payment.processor3ds.Processor3dsWebViewActivity
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Card checkout: a KYC-verified user buys BTC in the app's card form, on the buy order's client session. */
@RunWith(RobolectricTestRunner::class)
class CardCheckoutTest : JobTest() {

    private fun MainActivity.form() = fragments(supportFragmentManager).firstOrNull { it is PrimerBuyFormFragment && it.view != null } as PrimerBuyFormFragment?

    /** On the buy screen: goes on with the card checkout, up to its card form on a new order. */
    private fun MainActivity.cardForm(email: String, orders: Int): Pair<PrimerBuyFormFragment, Tx> {
        pass()
        waitFor { findViewById<View>(R.id.actionButton)?.takeIf { it.isEnabled } }.performClick()
        // The app loads the risk page with its interface bound. Robolectric runs no script: the page's two messages
        // (loaded, then the device session id its script made for the app's generateId call) are posted here.
        val web = shadowOf(findViewById<WebView>(R.id.sessionIdWebView))
        waitFor { web.lastLoadedUrl.takeIf { it == "file:///android_asset/risk.html" } }
        val page = web.getJavascriptInterface("RiskJsInterface") as TransfersFragment.RiskJsInterface
        page.postMessage("loaded"); idle()
        assertEquals("javascript: var result = generateId('${getString(R.string.checkout_com_key)}');", web.lastLoadedUrl)
        page.postMessage("device-session-$orders")
        // The order is made with the card checkout provider; its client session starts the card form.
        val form = waitFor { form() }
        assertEquals("about:blank", web.lastLoadedUrl)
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

    /** A KYC-verified user on the buy screen with 100 USD of BTC typed. */
    private fun buyScreen(email: String): MainActivity {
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
        return activity
    }

    @Test
    fun paysABuyOrderByCard() {
        val email = "cardbuyer@example.com"
        val activity = buyScreen(email)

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

    @Test
    fun paysAfterTheIssuersChallenge() {
        val email = "challenged@example.com"
        val activity = buyScreen(email)
        // A card its issuer challenges (3-D Secure): the app's challenge screen shows the issuer's page, unpaid until
        // the cardholder approves there (the page's form, posted here: Robolectric renders no page).
        val (challenged, held) = activity.cardForm(email, 1)
        challenged.pay("4000 0000 0000 3220")
        val screen = Robolectric.buildActivity(Processor3dsWebViewActivity::class.java, waitFor { shadowOf(activity.application).nextStartedActivity }).setup()
        val page = shadowOf(screen.get().webView).lastLoadedUrl
        assertEquals("pending", held.status)
        OkHttpClient().newCall(Request.Builder().url(page).post(FormBody.Builder().add("answer", "approve").build()).build()).execute().close()
        // The screen polls the payment's status and closes itself once it is answered.
        waitFor { screen.get().takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).resultCode)
        screen.pause().stop().destroy()
        waitFor { challenged.cardInputBinding.successView.takeIf { it.isVisible } }
        assertEquals("success", held.status)
        assertEquals(0, backend.auth.accounts[email]!!.wallet.balance("BTC").available.compareTo(held.amount))
    }
}
