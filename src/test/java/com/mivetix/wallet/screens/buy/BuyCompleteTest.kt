package com.mivetix.wallet.screens.buy

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import app.kyc.model.AddressRequest
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.screens.transfers.TransfersFragment
import com.xgo.wallet.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A card payment that goes through hands its outcome back to the buy screen, which opens the buy-complete screen. */
@RunWith(RobolectricTestRunner::class)
class BuyCompleteTest : JobTest() {

    @Test
    fun showsTheBuyCompleteScreenAfterACardPayment() {
        val email = "complete@example.com"
        signedUp(email)
        runBlocking { graph.providerKycRepositoryImplProvider.get().update(AddressRequest("Ann", "Smith", country = "US", city = "Austin", zip = "73301", address1 = "1 Main St")) }
        backend.services.kycDecide(email, true)
        val activity = start()
        waitFor { activity.findViewById<View>(R.id.buyButton) }.performClick()
        waitFor { activity.findViewById<TextView>(R.id.paymentProviderName)?.takeIf { it.text.isNotEmpty() } }
        activity.findViewById<EditText>(R.id.sourceInput)!!.setText("100")
        waitFor { activity.findViewById<TextView>(R.id.targetInput)?.text?.toString()?.toBigDecimalOrNull()?.takeIf { it.signum() == 1 } }
        pass()
        waitFor { activity.findViewById<View>(R.id.actionButton)?.takeIf { it.isEnabled } }.performClick()
        // As CardCheckoutTest: the risk page's two messages (Robolectric runs no script), then the card form.
        val web = shadowOf(activity.findViewById<WebView>(R.id.sessionIdWebView))
        waitFor { web.lastLoadedUrl.takeIf { it == "file:///android_asset/risk.html" } }
        val page = web.getJavascriptInterface("RiskJsInterface") as TransfersFragment.RiskJsInterface
        page.postMessage("loaded"); idle()
        page.postMessage("device-session-1")
        val form = waitFor { fragments(activity.supportFragmentManager).firstOrNull { it is PrimerBuyFormFragment && it.view != null } as PrimerBuyFormFragment? }
        form.cardInputBinding.run {
            waitFor { numberContainer.getChildAt(0) as EditText? }.setText("4242 4242 4242 4242")
            (expiryContainer.getChildAt(0) as EditText).setText("12/35")
            (cvvContainer.getChildAt(0) as EditText).setText("123")
            (nameContainer.getChildAt(0) as EditText).setText("ANN SMITH")
            buyButton.performClick()
        }

        // Paid: the form closes and the buy-complete screen shows the BTC bought.
        val complete = waitFor { findFragment<BuyCompleteFragment>(activity.supportFragmentManager)?.view }
        val order = backend.auth.accounts[email]!!.wallet.transactions.single()
        assertEquals("success", order.status)
        val shown = complete.findViewById<TextView>(R.id.amount)!!.text.toString()
        assertEquals("+ ${form.args.amount} BTC", shown)
        assertEquals(0, backend.auth.accounts[email]!!.wallet.balance("BTC").available.compareTo(order.amount))
    }
}
