package com.mivetix.wallet.screens.setup2fa

import android.view.View
import android.widget.TextView
import api.dto2.OtpValidateRequest
import api.dto2.OtpValidatedRequest
import app.auth.AuthService
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.screens.pin.SetupPinFragment
import com.mivetix.wallet.screens.password.PasswordResetFragment
import com.mivetix.wallet.screens.settings.SecuritySettingsFragment
import com.google.android.material.textfield.TextInputLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import com.mivetix.wallet.screens.registration.RegistrationActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import com.xgo.wallet.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 2FA in use: an account with an authenticator signs in with its code, changes the password with it, and removes it. */
@RunWith(RobolectricTestRunner::class)
class TwoFactorSignInTest : JobTest() {

    /** Signed up with 2FA enabled through the app's own API client (as the 2FA setup screens do); returns the secret. */
    private fun withTwoFactor(email: String, signOut: Boolean): String {
        signedUp(email)
        val auth = graph.providerAuthServiceProvider.get()
        return runBlocking {
            val otp = auth.api.createOtp(OtpValidatedRequest())!!
            auth.api.updateOtp(otp.id, OtpValidateRequest(totp(otp.secret)))
            if (signOut) auth.logout()
            otp.secret
        }.also { idle() }
    }

    @Test
    fun signsInWithTheCode() {
        val email = "guarded@example.com"
        val secret = withTwoFactor(email, signOut = true)
        val main = start()
        pass()
        main.findViewById<View>(R.id.firstButton)!!.performClick()
        idle()
        val signIn = Robolectric.buildActivity(RegistrationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        pass()
        signIn.findViewById<TextView>(R.id.email)!!.setText(email)
        signIn.findViewById<TextView>(R.id.password)!!.setText("Passw0rd!")
        val code = signIn.findViewById<TextView>(R.id.edit2FA)!!
        code.setText("000000".takeIf { it != totp(secret) } ?: "111111")
        idle()
        signIn.findViewById<View>(R.id.go)!!.performClick()
        val error = waitFor { signIn.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        assertEquals("2FA code is required or wrong", error) // the server's message; no session opened
        assertEquals(1, backend.auth.accounts[email]!!.devices.size)
        code.setText(totp(secret))
        pass(5)
        waitFor { signIn.findViewById<View>(R.id.go)?.takeIf { it.isShown && it.isEnabled } }.performClick()
        val auth = graph.providerAuthServiceProvider.get()
        waitFor { auth.currentState.takeIf { it == AuthService.AuthState.SETUP_PIN } }
        waitFor { find(signIn.supportFragmentManager) { it is SetupPinFragment } }
        assertEquals(2, backend.auth.accounts[email]!!.devices.size) // the session the code opened
    }

    @Test
    fun changesThePasswordWithTheCode() {
        val email = "changer@example.com"
        val secret = withTwoFactor(email, signOut = false)
        val activity = start()
        pass()
        waitFor { activity.findViewById<View>(R.id.avatar) }.performClick()
        tap(activity, R.id.security)
        tap(activity, R.id.password)
        val screen = waitFor { find(activity.supportFragmentManager) { it is PasswordResetFragment }?.view }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.twoFAView)!!.visibility) // the code is asked for
        screen.findViewById<TextInputLayout>(R.id.passwordCurrentTextInput)!!.editText!!.setText("Passw0rd!")
        screen.findViewById<TextInputLayout>(R.id.passwordTextInput)!!.editText!!.setText("N3wPassw0rd!")
        screen.findViewById<TextInputLayout>(R.id.passwordRepeatTextInput)!!.editText!!.setText("N3wPassw0rd!")
        screen.findViewById<TextView>(R.id.edit2FA)!!.setText(totp(secret))
        pass()
        waitFor { screen.findViewById<View>(R.id.next)?.takeIf { it.isEnabled } }.performClick()
        val account = backend.auth.accounts[email]!!
        waitFor { account.takeIf { backend.auth.passwordMatches(it, "N3wPassw0rd!") } }
        waitFor { find(activity.supportFragmentManager) { it is SecuritySettingsFragment } }
    }

    @Test
    fun listsAndDeletesTheAuthenticator() {
        val email = "remover@example.com"
        val secret = withTwoFactor(email, signOut = false)
        val activity = start()
        pass()
        waitFor { activity.findViewById<View>(R.id.avatar) }.performClick()
        tap(activity, R.id.security)
        // The security row ignores taps while 2FA entries exist and no code path opens the list, so it is opened by its destination.
        val security = waitFor { find(activity.supportFragmentManager) { it is SecuritySettingsFragment } }
        NavHostFragment.findNavController(security).navigate(R.id.settings2FAFragment)
        val list = waitFor { find(activity.supportFragmentManager) { it is Settings2FAFragment }?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount > 0 } }
        val row = list.getChildAt(0)
        assertEquals("GA", row.findViewById<TextView>(R.id.name)!!.text.toString()) // the authenticator the backend holds
        pass()
        row.findViewById<View>(R.id.disable)!!.performClick()
        val form = waitFor { find(activity.supportFragmentManager) { it is Delete2FAFragment }?.view }
        form.findViewById<TextView>(R.id.edit2FA)!!.setText(totp(secret))
        pass()
        waitFor { form.findViewById<View>(R.id.confirm)?.takeIf { it.isEnabled } }.performClick()
        val account = backend.auth.accounts[email]!!
        waitFor { account.takeIf { it.otps.isEmpty() } }
        waitFor { find(activity.supportFragmentManager) { it is Settings2FAFragment } }
    }

    private fun tap(activity: android.app.Activity, id: Int) {
        pass()
        waitFor { activity.findViewById<View>(id)?.takeIf { it.isShown && it.isEnabled } }.performClick()
    }

    private fun find(fm: FragmentManager, match: (Fragment) -> Boolean): Fragment? =
        fm.fragments.firstNotNullOfOrNull { if (match(it) && it.isResumed) it else find(it.childFragmentManager, match) }

    /** RFC 6238 from the Base32 secret, as an authenticator app computes it (HMAC-SHA1, 30 s, 6 digits). */
    private fun totp(secret: String, time: Long = System.currentTimeMillis()): String {
        var bits = 0; var buffer = 0; val key = java.io.ByteArrayOutputStream()
        for (c in secret) { buffer = (buffer shl 5) or "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c); bits += 5
            if (bits >= 8) { key.write(buffer shr (bits - 8) and 0xff); bits -= 8 } }
        val h = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA1")) }
            .doFinal(java.nio.ByteBuffer.allocate(8).putLong(time / 30000).array())
        val o = h.last().toInt() and 0xf
        val n = ((h[o].toInt() and 0x7f) shl 24) or ((h[o + 1].toInt() and 0xff) shl 16) or ((h[o + 2].toInt() and 0xff) shl 8) or (h[o + 3].toInt() and 0xff)
        return (n % 1_000_000).toString().padStart(6, '0')
    }
}
