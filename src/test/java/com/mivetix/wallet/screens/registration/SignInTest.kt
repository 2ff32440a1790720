package com.mivetix.wallet.screens.registration

import android.os.Looper
import android.view.View
import android.widget.TextView
import api.dto2.SignUpRequest
import app.auth.AuthService
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.MainActivity
import com.xgo.wallet.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign in from the start screen (email + password, PIN setup, wallet id) until the dashboard lists the account's wallets. */
@RunWith(RobolectricTestRunner::class)
class SignInTest : JobTest() {

    @Test
    fun signsInAndShowsTheWallets() {
        val auth = graph.providerAuthServiceProvider.get()
        runBlocking { // the account, made through the app's own API client; the stand-in "mails" the code
            auth.api.signUp(SignUpRequest(password = PASSWORD, email = EMAIL, public_key = auth.keyStoreManager.getPublicKeyBase64()))
            auth.api.confirmToken(backend.mailbox(EMAIL).last())
        }
        backend.deposit(EMAIL, "BTC", "0.5")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle() // the start buttons ignore clicks in the first 1.5 s (double-click guard)
        main.findViewById<View>(R.id.firstButton)!!.performClick()
        idle()
        val signIn = Robolectric.buildActivity(RegistrationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()
        signIn.findViewById<TextView>(R.id.email)!!.setText(EMAIL)
        signIn.findViewById<TextView>(R.id.password)!!.setText(PASSWORD)
        idle()
        signIn.findViewById<View>(R.id.go)!!.performClick()
        settle()
        repeat(2) { // the new PIN on the app's keypad, then its repeat
            "1379".forEach { d -> shownTexts(signIn.window.decorView).first { it.text.toString() == d.toString() }.performClick(); idle() }
            settle()
        }
        signIn.findViewById<TextView>(R.id.walletId)!!.setText("annwallet")
        settle()
        signIn.findViewById<View>(R.id.save)!!.performClick()
        settle()
        assertTrue(signIn.isFinishing)
        main.findViewById<View>(R.id.disclaimerFinishButton)!!.performClick()
        settle()

        val screen = shownTexts(main.window.decorView).map { it.text.toString() }.filter { it.isNotBlank() }
        println("Dashboard: " + screen.joinToString(" | "))
        assertTrue(screen.containsAll(listOf("BTC", "0.50 BTC")))
        assertEquals(AuthService.AuthState.ACTIVE, auth.currentState)
        val account = backend.auth.accounts[EMAIL]!!
        assertEquals("1379", account.pin)
        assertEquals("annwallet", account.wallet.permalink)
    }

    /** Lets background calls finish and the main clock run on, as time passes for a user. */
    private fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }

    companion object {
        private const val EMAIL = "ann@example.com"
        private const val PASSWORD = "secret-pass-1"
    }
}
