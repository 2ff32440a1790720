/*
 * Three tests run on an account whose authenticator withTwoFactor made and enabled beforehand, and
 * they compute each code from the returned secret with totp. The first signs in through
 * openSignIn, first with a wrong code and then with the right one. The second changes the password
 * from the security settings with a code, and the third opens the 2FA list and deletes the
 * authenticator. find locates resumed fragments through nested managers, and the local tap waits
 * until a view is shown and enabled before it clicks.
 */
package com.mivetix.wallet.screens.setup2fa

import android.view.View
import android.widget.TextView
import app.auth.AuthService
import com.mivetix.wallet.screens.pin.SetupPinFragment
import com.mivetix.wallet.screens.password.PasswordResetFragment
import com.mivetix.wallet.screens.settings.SecuritySettingsFragment
import com.google.android.material.textfield.TextInputLayout
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.wallet.screens.registration.openSignIn
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 2FA in use: an account with an authenticator signs in with its code, changes the password with it, and removes it. */
@RunWith(RobolectricTestRunner::class)
class TwoFactorSignInTest : TwoFactorJobTest() {

    @Test
    fun signsInWithTheCode() {
        val email = "guarded@example.com"
        val secret = withTwoFactor(email, signOut = true)
        val signIn = openSignIn(start(), email, "Passw0rd!")
        val code = signIn.findViewById<TextView>(R.id.edit2FA)!!
        // The wrong code is "000000", unless that happens to be the current code; then it is
        // "111111", which cannot also match.
        code.setText("000000".takeIf { it != totp(secret) } ?: "111111")
        idle()
        signIn.findViewById<View>(R.id.go)!!.performClick()
        val error = waitFor { signIn.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        assertEquals("2FA code is required or wrong", error) // the server's message; no session opened
        // One device after the refused attempt shows that the wrong code opened no session; the
        // right code below raises the count to two.
        assertEquals(1, backend.auth.accounts[email]!!.devices.size)
        code.setText(totp(secret))
        pass(5)
        // Waits until Go is shown and enabled again after the failed attempt before clicking.
        waitFor { signIn.findViewById<View>(R.id.go)?.takeIf { it.isShown && it.isEnabled } }.performClick()
        val auth = graph.providerAuthServiceProvider.get()
        // A correct code leads to the PIN setup state and its screen.
        waitFor { auth.currentState.takeIf { it == AuthService.AuthState.SETUP_PIN } }
        waitFor { find(signIn.supportFragmentManager) { it is SetupPinFragment } }
        assertEquals(2, backend.auth.accounts[email]!!.devices.size) // the session the code opened
    }

    @Test
    fun changesThePasswordWithTheCode() {
        val email = "changer@example.com"
        // The account stays signed in, so the dashboard's avatar can be reached after start.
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
        // totp uses the current time, so the code is computed just before entry and falls in the
        // same 30-second step the backend checks.
        screen.findViewById<TextView>(R.id.edit2FA)!!.setText(totp(secret))
        pass()
        waitFor { screen.findViewById<View>(R.id.next)?.takeIf { it.isEnabled } }.performClick()
        val account = backend.auth.accounts[email]!!
        // The change is sent asynchronously, so this polls the backend until the stored password
        // matches the new one.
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
        // Once the screen has the 2FA entries, its 2FA row opens their list.
        val security = waitFor { find(activity.supportFragmentManager) { it is SecuritySettingsFragment } as SecuritySettingsFragment? }
        waitFor { security.viewModel.pendingItems.value?.takeIf { it.isNotEmpty() } }
        tap(activity, R.id.twoFA)
        // childCount above zero means at least one row is laid out, so getChildAt(0) below is not
        // null.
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
        // Polls until the backend holds no authenticator for the account.
        waitFor { account.takeIf { it.otps.isEmpty() } }
        // After the deletion the app returns to the 2FA list screen.
        waitFor { find(activity.supportFragmentManager) { it is Settings2FAFragment } }
    }

    /**
     * The id is searched in the whole activity, and findViewById returns the first match; if that
     * match is hidden or disabled, waitFor keeps polling.
     */
    private fun tap(activity: android.app.Activity, id: Int) {
        pass()
        waitFor { activity.findViewById<View>(id)?.takeIf { it.isShown && it.isEnabled } }.performClick()
    }
}
