package com.mivetix.wallet.screens.kyc

import android.app.Dialog
import android.view.View
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.MainActivity
import com.mivetix.wallet.screens.kyc.verification.VerificationFragment
import com.mivetix.wallet.screens.kyc.web.WebFenleVia
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web-KYC build variant: send from the dashboard first asks an unverified account to verify; the prompt's button
 *  opens the web KYC on the page built with the backend's one-time token. */
@RunWith(RobolectricTestRunner::class)
class WebKycTest : JobTest() {

    @Test
    fun sendAsksToVerifyThenOpensWebKyc() {
        kycVariant(R.bool.is_kyc_in_web_flow)
        val email = "webkyc@example.com"
        val (activity, prompt) = openSendPrompt(email)
        val texts = shownTexts(prompt.window!!.decorView).map { it.text.toString() }
        assertTrue(texts.toString(), activity.getString(R.string.verification_needed) in texts)
        pass()
        prompt.findViewById<View>(R.id.button)!!.performClick()

        val web = waitFor { findFragment<WebFenleVia>(activity.supportFragmentManager)?.takeIf { it.isResumed } }
        val url = waitFor { shadowOf(web.binding.kycWebView).lastLoadedUrl }
        val token = backend.auth.accounts[email]!!.onetimeTokens.last()
        assertEquals("https://account.exchange.example/account/basic?uuid=$token&client=app", url)
    }
}

/** A new account [email] holding 0.5 BTC taps the dashboard's Send: the verification prompt shown first. */
fun JobTest.openSendPrompt(email: String): Pair<MainActivity, Dialog> {
    signedUp(email)
    JobTest.backend.deposit(email, "BTC", "0.5")
    val activity = start()
    waitFor { shownTexts(activity.window.decorView).firstOrNull { it.text.toString().endsWith(" BTC") && it.text.startsWith("0.5") } }
    pass()
    activity.findViewById<View>(R.id.sendButton)!!.performClick()
    return activity to waitFor { findFragment<VerificationFragment>(activity.supportFragmentManager)?.dialog?.takeIf { it.isShowing } }
}
