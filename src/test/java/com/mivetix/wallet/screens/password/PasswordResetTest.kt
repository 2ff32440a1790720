/*
 * Drives the password reset from end to end under Robolectric. It signs up and logs out through
 * the auth service, asks for a reset from the start screen, then hands the mailed link to the
 * running MainActivity as a view intent. Each step opens a new RegistrationActivity, which next()
 * builds from the application's last started intent. destination() reads the nav host's current
 * destination so each wait knows which step is showing. The test ends by checking that the API
 * refuses the old password and that signing in with the new one makes a backend session.
 */
package com.mivetix.wallet.screens.password

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.MainActivity
import com.mivetix.wallet.MainApplication
import com.mivetix.wallet.screens.registration.RegistrationActivity
import com.xgo.wallet.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/** Forgot password from the start screen, the mailed reset link, a new password; the old one is refused. */
@RunWith(RobolectricTestRunner::class)
class PasswordResetTest : JobTest() {

    @Test
    fun resetLinkSetsANewPassword() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val auth = graph.providerAuthServiceProvider.get()
        // Logging out right after signup leaves no session, so the flow starts signed out with OLD
        // as the account's password.
        runBlocking { auth.signup(OLD, EMAIL, null, "Ann"); auth.logout() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        pass() // the start buttons ignore taps in the first 1.5 s of uptime
        main.get().findViewById<View>(R.id.firstButton)!!.performClick()
        var reg = next(app)
        reg.findViewById<View>(R.id.forgotPassword)!!.performClick()
        waitFor { destination(reg)?.takeIf { it == R.id.passwordRecoveryFragment } }
        reg.findViewById<EditText>(R.id.email)!!.setText(EMAIL)
        reg.findViewById<View>(R.id.send)!!.performClick()
        waitFor { destination(reg)?.takeIf { it == R.id.emailConfirmationDialog } }
        // This closes the request half of the flow, and reg is later pointed at the activity that
        // the link opens.
        reg.finish()

        // The token is the last item in EMAIL's mailbox, so the newest mailed reset is used.
        val link = backend.url + "api/v1/password/reset/" + backend.mailbox(EMAIL).last()
        // The link reaches the MainActivity that is already running, as a tapped link would, and
        // that activity then starts the registration screen that next() picks up.
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        reg = next(app)
        waitFor { destination(reg)?.takeIf { it == R.id.passwordResetFragment } }
        reg.findViewById<TextInputLayout>(R.id.passwordTextInput)!!.editText!!.setText(NEW)
        reg.findViewById<TextInputLayout>(R.id.passwordRepeatTextInput)!!.editText!!.setText(NEW)
        reg.findViewById<View>(R.id.next)!!.performClick()
        // On the sign-in screen, with the snackbar (caught while it shows: the wait runs the clock on).
        val snackbar = waitFor { reg.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.takeIf { destination(reg) == R.id.signInFragment } }
        assertEquals(reg.getString(R.string.password_changed), snackbar.text.toString())

        // exceptionOrNull gives null if login succeeds, and the cast below then throws, so the
        // test fails in that case too.
        val refused = runCatching { runBlocking { auth.login(OLD, EMAIL) } }.exceptionOrNull()
        assertEquals(401, (refused as HttpException).code())
        reg.findViewById<EditText>(R.id.email)!!.setText(EMAIL)
        reg.findViewById<EditText>(R.id.password)!!.setText(NEW)
        reg.findViewById<View>(R.id.go)!!.performClick()
        // The backend must end up holding a session for this account after the sign-in with NEW.
        waitFor { backend.auth.sessions.values.firstOrNull { it.account.email == EMAIL } }
    }

    private fun next(app: MainApplication): RegistrationActivity {
        // waitFor retries until the shadow application reports a started activity, and that intent
        // is used to build and set up the next RegistrationActivity.
        return Robolectric.buildActivity(RegistrationActivity::class.java, waitFor { shadowOf(app).nextStartedActivity }).setup().get()
    }

    /**
     * This is null when the nav controller has no current destination, which is why the callers
     * use ?.takeIf.
     */
    private fun destination(activity: RegistrationActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController.currentDestination?.id

    /**
     * OLD and NEW differ, so the 401 below shows that the change took effect.
     */
    companion object {
        const val EMAIL = "ann@example.org"
        const val OLD = "Secret-123"
        const val NEW = "Fresh-4567"
    }
}
