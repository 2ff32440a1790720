package com.mivetix.wallet.screens.setup2fa

import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mivetix.wallet.MainActivity
import com.mivetix.wallet.screens.settings.MainSettingsFragment
import com.mivetix.wallet.screens.settings.SecuritySettingsFragment
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 2FA setup: a signed-in user opens settings → security → 2FA, adds an authenticator and enables it with its code. */
@RunWith(RobolectricTestRunner::class)
class TwoFactorTest : TwoFactorJobTest() {

    @Test
    fun enablesAnAuthenticator() {
        val email = "guard@example.com"
        signedUp(email)
        val activity = openSetupCode()
        val secret = waitFor { view<Setup2FACodeFragment>(activity.supportFragmentManager, R.id.code)?.let { it as TextView }?.text?.toString()?.takeIf { it.isNotBlank() } }
        val account = backend.auth.accounts[email]!!
        assertEquals(account.otps.single().secret, secret)
        tap<Setup2FACodeFragment>(activity.supportFragmentManager, R.id.next)
        val field = waitFor { view<Setup2FAValidationFragment>(activity.supportFragmentManager, R.id.validationCode) as EditText? }
        // A code from another secret is refused: the error shows, the entry stays pending.
        field.setText(totp("JBSWY3DPEHPK3PXP"))
        tap<Setup2FAValidationFragment>(activity.supportFragmentManager, R.id.enable)
        val error = waitFor { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        assertEquals("wrong 2FA code", error)
        assertEquals("pending", account.otps.single().status)
        // The code an authenticator app computes from the secret shown enables 2FA.
        field.setText(totp(secret))
        tap<Setup2FAValidationFragment>(activity.supportFragmentManager, R.id.enable)
        waitFor { account.activeOtp }
        // The backup step shows the key to keep; the user ticks that it is saved and goes on.
        val backup = waitFor { view<Setup2FABackupFragment>(activity.supportFragmentManager, R.id.code) as TextView? }
        assertEquals(secret, backup.text.toString())
        view<Setup2FABackupFragment>(activity.supportFragmentManager, R.id.checkbox)!!.performClick()
        tap<Setup2FABackupFragment>(activity.supportFragmentManager, R.id.confirm)
        waitFor { find(activity.supportFragmentManager) { it is Email2FAVerificationFragment } }
    }

    @Test
    fun keepsTheQrOutOfScreenshots() {
        signedUp("qr@example.com")
        val activity = openSetupCode()
        // The setup code screen's QR button opens the QR dialog; its window is secure.
        tap<Setup2FACodeFragment>(activity.supportFragmentManager, R.id.qr)
        val dialog = waitFor { find(activity.supportFragmentManager) { it is Setup2FAQRDialog } as Setup2FAQRDialog? }
        val secure = WindowManager.LayoutParams.FLAG_SECURE
        assertEquals(secure, dialog.requireDialog().window!!.attributes.flags and secure)
    }

    // Dashboard avatar → settings → security → 2FA → the setup intro's Next (the backend makes the secret).
    private fun openSetupCode(): MainActivity {
        val activity = start()
        pass()
        waitFor { activity.findViewById<View>(R.id.avatar) }.performClick()
        tap<MainSettingsFragment>(activity.supportFragmentManager, R.id.security)
        tap<SecuritySettingsFragment>(activity.supportFragmentManager, R.id.twoFA)
        tap<Setup2FAFragment>(activity.supportFragmentManager, R.id.next)
        return activity
    }

    private inline fun <reified T : Fragment> tap(fm: FragmentManager, id: Int) {
        pass()
        waitFor { view<T>(fm, id)?.takeIf { it.isShown && it.isEnabled } }.performClick()
    }

    private inline fun <reified T : Fragment> view(fm: FragmentManager, id: Int): View? = find(fm) { it is T }?.view?.findViewById(id)
}
