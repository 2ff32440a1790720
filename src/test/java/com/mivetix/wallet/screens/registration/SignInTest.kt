package com.mivetix.wallet.screens.registration

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import api.dto2.SignUpRequest
import app.auth.AuthService
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.MainActivity
import com.mivetix.wallet.screens.pin.SetupPinFragment
import com.mivetix.wallet.screens.setup2fa.Setup2FAFragment
import com.xgo.wallet.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
        confirmedAccount(EMAIL, PASSWORD)
        backend.deposit(EMAIL, "BTC", "0.5")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val signIn = openSignIn(main, EMAIL, PASSWORD)
        idle()
        signIn.findViewById<View>(R.id.go)!!.performClick()
        setUpPin(signIn, "1379")
        saveWalletId(signIn, "annwallet")
        waitFor { main.findViewById<View>(R.id.disclaimerFinishButton) }.also { pass() }.performClick()
        val screen = waitFor { shownTexts(main.window.decorView).map { it.text.toString() }.filter { it.isNotBlank() }.takeIf { it.containsAll(listOf("BTC", "0.50 BTC")) } }
        println("Dashboard: " + screen.joinToString(" | "))
        assertEquals(AuthService.AuthState.ACTIVE, graph.providerAuthServiceProvider.get().currentState)
        val account = backend.auth.accounts[EMAIL]!!
        assertEquals("1379", account.pin)
        assertEquals("annwallet", account.wallet.permalink)
    }

    companion object {
        private const val EMAIL = "ann@example.com"
        private const val PASSWORD = "secret-pass-1"
    }
}

/** The start screen's sign-in, from the started [main]: the sign-in screen it opens, with [email] and [password] typed. */
fun JobTest.openSignIn(main: MainActivity, email: String, password: String): RegistrationActivity {
    pass() // the start buttons ignore clicks in the first 1.5 s (double-click guard)
    main.findViewById<View>(R.id.firstButton)!!.performClick()
    idle()
    val signIn = Robolectric.buildActivity(RegistrationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    pass()
    signIn.findViewById<TextView>(R.id.email)!!.setText(email)
    signIn.findViewById<TextView>(R.id.password)!!.setText(password)
    return signIn
}

/** The PIN set-up screen in [activity]: a new [pin] on the app's keypad, then its repeat. */
fun JobTest.setUpPin(activity: FragmentActivity, pin: String) {
    val pinScreen = waitFor { findFragment<SetupPinFragment>(activity.supportFragmentManager)?.takeIf { it.isResumed } }
    listOf(2, null).forEach { next ->
        pass()
        pin.forEach { d -> shownTexts(activity.window.decorView).first { it.text.toString() == d.toString() }.performClick(); idle() }
        if (next != null) waitFor { pinScreen.viewModel.step.value?.takeIf { it == next } }
    }
}

/** An account made through the app's own API client, its e-mail confirmed with the code the stand-in "mails". */
fun JobTest.confirmedAccount(email: String, password: String) {
    val auth = graph.providerAuthServiceProvider.get()
    runBlocking {
        auth.api.signUp(SignUpRequest(password = password, email = email, public_key = auth.keyStoreManager.getPublicKeyBase64()))
        auth.api.confirmToken(JobTest.backend.mailbox(email).last())
    }
}

/** The wallet ID step in [activity]: [walletId] saved; the 2FA set-up offered next is skipped, which closes the screens. */
fun JobTest.saveWalletId(activity: FragmentActivity, walletId: String) {
    waitFor { activity.findViewById<TextView>(R.id.walletId)?.takeIf { it.isShown } }.setText(walletId)
    pass()
    waitFor { activity.findViewById<View>(R.id.save)?.takeIf { it.isEnabled } }.performClick()
    waitFor { findFragment<Setup2FAFragment>(activity.supportFragmentManager)?.view?.findViewById<View>(R.id.skip)?.takeIf { it.isShown } }.also { pass() }.performClick()
    waitFor { activity.takeIf { it.isFinishing } }
}
