package com.mivetix.wallet.screens.buy

import android.app.Activity
import androidx.core.view.isVisible
import io.primer.android.ui.payment.processor3ds.Processor3dsWebViewActivity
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
class CardCheckoutTest : CardBuyJobTest() {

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
