package com.mivetix.wallet.screens.buy

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import app.kyc.model.AddressRequest
import backend.Tx
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.MainActivity
import com.mivetix.wallet.screens.transfers.TransfersFragment
import com.xgo.wallet.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** The card checkout tests' set-up: a KYC-verified user on the buy screen, the card form on a new order, a card paid. */
abstract class CardBuyJobTest : JobTest() {

    fun MainActivity.form() = fragments(supportFragmentManager).firstOrNull { it is PrimerBuyFormFragment && it.view != null } as PrimerBuyFormFragment?

    /** On the buy screen: goes on with the card checkout, up to its card form on a new order. */
    fun MainActivity.cardForm(email: String, orders: Int): Pair<PrimerBuyFormFragment, Tx> {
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

    fun PrimerBuyFormFragment.pay(number: String) = cardInputBinding.run {
        waitFor { numberContainer.getChildAt(0) as EditText? }.setText(number)
        (expiryContainer.getChildAt(0) as EditText).setText("12/35")
        (cvvContainer.getChildAt(0) as EditText).setText("123")
        (nameContainer.getChildAt(0) as EditText).setText("ANN SMITH")
        buyButton.performClick()
    }

    /** A KYC-verified user on the buy screen with 100 USD of BTC typed. */
    fun buyScreen(email: String): MainActivity {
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
}
