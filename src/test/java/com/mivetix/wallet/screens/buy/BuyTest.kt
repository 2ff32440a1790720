package com.mivetix.wallet.screens.buy

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mivetix.wallet.JobTest
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.math.RoundingMode

/** Buy: a verified user opens Buy on the dashboard, types 100 USD of BTC and goes on to the provider's web checkout. */
@RunWith(RobolectricTestRunner::class)
class BuyTest : JobTest() {

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun buysBtcThroughAProvidersWebCheckout() {
        val email = "buyer@example.com"
        signedUp(email)

        val activity = start()
        waitFor { activity.findViewById<View>(R.id.buyButton) }.performClick()
        // The screen preselects USD, BTC and the first provider that sells them with its payment method.
        waitFor { activity.findViewById<TextView>(R.id.paymentProviderName)?.takeIf { it.text.isNotEmpty() } }
        activity.findViewById<EditText>(R.id.sourceInput)!!.setText("100")
        // The BTC amount is the provider's quote from the backend: 100 USD less its fee, at the market rate.
        val shown = waitFor { activity.findViewById<TextView>(R.id.targetInput)?.text?.toString()?.toBigDecimalOrNull()?.takeIf { it.signum() == 1 } }
        // The rate line shows the quote's rate: USD paid per BTC received.
        val rateLine = waitFor { activity.findViewById<TextView>(R.id.usdRate)?.text?.toString()?.takeIf { Regex("\\d").containsMatchIn(it) } }
        pass()
        waitFor { activity.findViewById<View>(R.id.actionButton)?.takeIf { it.isEnabled } }.performClick()

        // The order is made and its checkout page opens in the buy form's web view.
        val form = waitFor { activity.supportFragmentManager.all().firstOrNull { it is BuyFormFragment && it.view != null } as BuyFormFragment? }
        val url = shadowOf(form.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl
        val order = backend.auth.accounts[email]!!.wallet.transactions.single { it.status == "pending" }
        assertEquals(backend.url + "buy-crypto/checkout/${order.id}", url)
        val f2c = order.meta!!.getAsJsonObject("fiat_to_crypto")
        assertEquals("Card provider", f2c["provider_name"].asString)
        assertEquals("USD", f2c["source_currency"].asString)
        assertEquals(0, BigDecimal(f2c["source_amount"].asString).compareTo(BigDecimal(100)))
        // The order's BTC is the shown quote, give or take the market's move since.
        assertTrue("$shown vs ${order.amount}", (order.amount - shown).abs() < shown.movePointLeft(3))
        // The rate shown is the backend's for this order (source per target), give or take the market's move since.
        val rate = BigDecimal(Regex("[\\d.]+").find(rateLine)!!.value)
        val quoted = BigDecimal(f2c["source_amount"].asString).divide(BigDecimal(f2c["target_amount"].asString), 8, RoundingMode.HALF_DOWN)
        assertTrue("$rateLine vs $quoted", (quoted - rate).abs() < rate.movePointLeft(3))
        // Nothing is paid until the provider reports it: the BTC balance stays empty.
        assertEquals(0, backend.auth.accounts[email]!!.wallet.balance("BTC").available.signum())

        // The provider's page ends on the app's callback URL: the web view's client closes the form.
        val web = form.requireView().findViewById<WebView>(R.id.webView)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, form.viewModel.completeUrl + "success")
        waitFor { Unit.takeIf { activity.supportFragmentManager.all().none { it is BuyFormFragment } } }
        assertTrue(activity.findViewById<View>(R.id.actionButton)!!.isShown)
    }
}
