package com.mivetix.wallet.screens.buy

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.wallet.JobTest
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Buy through provider 9, the partner brand's checkout provider: in this brand its orders go to the provider's web checkout. */
@RunWith(RobolectricTestRunner::class)
class PartnerProviderTest : JobTest() {

    @Test
    fun buysThroughThePartnerProvidersWebCheckout() {
        val email = "partner@example.com"
        signedUp(email)
        val activity = start()
        waitFor { activity.findViewById<View>(R.id.buyButton) }.performClick()
        waitFor { activity.findViewById<TextView>(R.id.paymentProviderName)?.takeIf { it.text.isNotEmpty() } }
        activity.findViewById<EditText>(R.id.sourceInput)!!.setText("100")
        waitFor { activity.findViewById<TextView>(R.id.targetInput)?.text?.toString()?.toBigDecimalOrNull()?.takeIf { it.signum() == 1 } }
        pass()
        activity.findViewById<View>(R.id.paymentContainer)!!.performClick()

        // The chooser lists provider 9 after the others; the user swipes to it, picks it, then its card method.
        val sheet = waitFor { findFragment<PaymentChooserBottomSheetFragment>(activity.supportFragmentManager)?.takeIf { it.dialog?.isShowing == true } }
        fun RecyclerView.shown(text: String) = (0 until childCount).map(::getChildAt).firstOrNull { r -> shownTexts(r).any { it.text.toString() == text } }
        val providers = sheet.requireDialog().findViewById<RecyclerView>(R.id.providersList)!!
        pass()
        providers.smoothScrollToPosition(providers.adapter!!.itemCount - 1) // a swipe along the providers' row
        tappable(waitFor { providers.shown("Partner card provider") }).performClick()
        val methods = sheet.requireDialog().findViewById<RecyclerView>(R.id.paymentsList)!!
        val card = waitFor { methods.shown("Visa, Mastercard") }
        pass()
        tappable(card).performClick()
        waitFor { activity.findViewById<TextView>(R.id.paymentProviderName)?.takeIf { findFragment<PaymentChooserBottomSheetFragment>(activity.supportFragmentManager) == null } }
        pass()
        val riskPage = shadowOf(activity.findViewById<WebView>(R.id.sessionIdWebView))
        waitFor { activity.findViewById<View>(R.id.actionButton)?.takeIf { it.isEnabled } }.performClick()

        // No risk page and no card form: the order is made with provider 9 and its checkout page opens in the buy form.
        val form = waitFor { fragments(activity.supportFragmentManager).firstOrNull { it is BuyFormFragment && it.view != null } }
        val order = backend.auth.accounts[email]!!.wallet.transactions.single { it.status == "pending" }
        assertEquals("Partner card provider", order.meta!!.getAsJsonObject("fiat_to_crypto")["provider_name"].asString)
        assertEquals(backend.url + "buy-crypto/checkout/${order.id}", shadowOf(form.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertNull(riskPage.lastLoadedUrl)
    }
}
