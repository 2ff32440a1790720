package com.mivetix.wallet.screens.scope

import android.view.View
import android.widget.EditText
import api.dto2.OtpValidateRequest
import api.dto2.OtpValidatedRequest
import backend.Totp
import com.mivetix.wallet.screens.send.SendCompleteFragment
import com.mivetix.wallet.screens.send.SendFragment
import com.mivetix.wallet.screens.send.SendJobTest
import com.xgo.wallet.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Scope upgrade: with 2FA on, a send first asks for the authenticator code in the 2FA popup, then goes through. */
@RunWith(RobolectricTestRunner::class)
class ScopeUpgradeTest : SendJobTest() {

    @Test
    fun sendAsksForTheTwoFactorCode() {
        val email = "scoped@example.com"
        signedUp(email)
        val auth = graph.providerAuthServiceProvider.get()
        val secret = runBlocking { // 2FA on, through the app's own API client (as the 2FA setup screens do)
            auth.api.createOtp(OtpValidatedRequest())!!.also { auth.api.updateOtp(it.id, OtpValidateRequest(Totp.code(it.secret))) }.secret
        }
        backend.deposit(email, "BTC", "0.5")
        val main = start()
        waitFor { shownTexts(main.window.decorView).firstOrNull { it.text.toString() == "0.50 BTC" } }
        pass()
        main.findViewById<View>(R.id.sendButton)!!.performClick()
        tappable(waitFor { shownTexts(main.window.decorView).firstOrNull { it.text.toString() == "Bitcoin" } }).also { pass() }.performClick()
        val binding = waitFor { findFragment<SendFragment>(main.supportFragmentManager) }.binding
        closeSendOnboarding(main)
        binding.address.setText("bc1qexternalrecipient0000000000000000")
        binding.addressAmount.setText("0.1")
        waitFor { binding.addressSend.takeIf { it.isEnabled } }
        pass()
        binding.addressSend.performClick()

        // The backend asks for the check (1006): the 2FA popup opens; the user types the authenticator's code.
        val request = waitFor { shadowOf(main).nextStartedActivityForResult }
        val popup = Robolectric.buildActivity(ScopeActivity::class.java, request.intent).setup().get()
        waitFor { popup.findViewById<EditText>(R.id.edit2FA) }.setText(Totp.code(secret))
        pass()
        popup.findViewById<View>(R.id.confirm)!!.performClick()
        waitFor { popup.takeIf { it.isFinishing } }
        shadowOf(main).receiveResult(request.intent, shadowOf(popup).resultCode, shadowOf(popup).resultIntent)

        waitFor { findFragment<SendCompleteFragment>(main.supportFragmentManager) }
        val account = backend.auth.accounts[email]!!
        assertEquals("bc1qexternalrecipient0000000000000000", account.wallet.transactions.single { it.type == "withdraw" }.address)
        assertTrue(account.scopeRequests.isEmpty()) // the upgrade was made and used once
    }
}
