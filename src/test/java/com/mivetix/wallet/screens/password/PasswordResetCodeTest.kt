package com.mivetix.wallet.screens.password

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.mivetix.wallet.MainActivity
import com.mivetix.wallet.MainApplication
import com.mivetix.wallet.screens.registration.RegistrationActivity
import com.mivetix.wallet.screens.setup2fa.TwoFactorJobTest
import com.xgo.wallet.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Password recovery with 2FA on: the mailed reset link's screen takes the authenticator's backup code with the new password. */
@RunWith(RobolectricTestRunner::class)
class PasswordResetCodeTest : TwoFactorJobTest() {

    @Test
    fun resetWithTheBackupCode() {
        withTwoFactor(EMAIL, signOut = true)
        val backup = backend.auth.accounts[EMAIL]!!.otps.single().backup
        // The reset mail, asked for through the app's API client as the recovery screen does (PasswordResetTest taps it).
        runBlocking { graph.providerAuthServiceProvider.get().api.requestPasswordReset(api.dto2.PasswordResetRequestBody(EMAIL)) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        pass()
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(backend.url + "api/v1/password/reset/" + backend.mailbox(EMAIL).last())))
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val reg = Robolectric.buildActivity(RegistrationActivity::class.java, waitFor { shadowOf(app).nextStartedActivity }).setup().get()
        waitFor { destination(reg)?.takeIf { it == R.id.passwordResetFragment } }
        reg.findViewById<TextInputLayout>(R.id.passwordTextInput)!!.editText!!.setText(NEW)
        reg.findViewById<TextInputLayout>(R.id.passwordRepeatTextInput)!!.editText!!.setText(NEW)
        // The 2FA block shows (the link's reset asks for the second factor); the backup code instead of the app's code.
        reg.findViewById<View>(R.id.useBackupCode)!!.performClick()
        reg.findViewById<EditText>(R.id.editBackupCode)!!.setText(backup)
        idle()
        reg.findViewById<View>(R.id.next)!!.performClick()
        val snackbar = waitFor { reg.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.takeIf { destination(reg) == R.id.signInFragment } }
        assertEquals(reg.getString(R.string.password_changed), snackbar.text.toString())
        runBlocking { graph.providerAuthServiceProvider.get().login(NEW, EMAIL, backupCode = backup) } // the new password signs in
    }

    private fun destination(activity: RegistrationActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController.currentDestination?.id

    companion object {
        const val EMAIL = "forgot2fa@example.org"
        const val NEW = "Fresh-4567"
    }
}
