package com.mivetix.wallet.screens.settings

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.screens.password.PasswordResetFragment
import com.mivetix.wallet.screens.settings.devices.DevicesFragment
import com.xgo.wallet.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/**
 * Settings opened from the dashboard's avatar: change the password (a mismatched repeat refused; old + new; the
 * backend then takes only the new one), and on the devices screen end another session of the account.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : JobTest() {

    @Test
    fun changesThePassword() {
        val email = "changer@example.com"
        signedUp(email, OLD)
        val activity = start()
        pass()
        waitFor { activity.findViewById<View>(R.id.avatar) }.performClick()
        tap<MainSettingsFragment>(activity, R.id.security)
        tap<SecuritySettingsFragment>(activity, R.id.password)
        waitFor { view<PasswordResetFragment>(activity, R.id.passwordCurrentTextInput)?.takeIf { it.isShown } as TextInputLayout? }.editText!!.setText(OLD)
        activity.findViewById<TextInputLayout>(R.id.passwordTextInput)!!.editText!!.setText(NEW)
        val repeat = activity.findViewById<TextInputLayout>(R.id.passwordRepeatTextInput)!!.editText!!
        repeat.setText("Other-4567")
        pass()
        // A mismatched repeat is refused: Next stays disabled, the form shown and usable, the mismatch named.
        val next = activity.findViewById<View>(R.id.next)!!
        assertFalse(next.isEnabled)
        assertTrue(next.isShown && repeat.isEnabled)
        assertEquals(activity.getString(R.string.passwords_do_not_match), activity.findViewById<TextInputLayout>(R.id.confirmLayout)!!.error)
        repeat.setText(NEW)
        pass()
        waitFor { activity.findViewById<View>(R.id.next)?.takeIf { it.isEnabled } }.performClick()
        val snackbar = waitFor { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
        assertEquals(activity.getString(R.string.password_changed), snackbar.text.toString())
        waitFor { view<SecuritySettingsFragment>(activity, R.id.password) } // back on the security screen

        val auth = graph.providerAuthServiceProvider.get()
        val refused = runCatching { runBlocking { auth.login(OLD, email) } }.exceptionOrNull()
        assertEquals(401, (refused as HttpException).code())
        runBlocking { auth.login(NEW, email) } // accepted
    }

    @Test
    fun opensAppPreferences() {
        signedUp("prefs@example.com")
        val activity = start()
        pass()
        // The preferences row opens the app preferences screen (it offers no fiat-currency or chart setting in this code).
        waitFor { activity.findViewById<View>(R.id.avatar) }.performClick()
        // Each row of the settings screen shows its word, with a size.
        val settings = waitFor { findFragment<MainSettingsFragment>(activity.supportFragmentManager)?.takeIf { it.isResumed }?.view }
        pass()
        mapOf(
            R.id.profileSettings to R.string.label_profile, R.id.security to R.string.label_security,
            R.id.preferences to R.string.label_preferences, R.id.devices to R.string.label_devices,
            R.id.referralContainer to R.string.label_referral, R.id.help to R.string.label_help,
            R.id.about to R.string.label_about, R.id.signOut to R.string.label_sign_out,
        ).forEach { (id, word) ->
            val row = settings.findViewById<View>(id)!!
            assertTrue(hasSize(row))
            assertEquals(activity.getString(word), shownTexts(row).joinToString { it.text })
        }
        tap<MainSettingsFragment>(activity, R.id.preferences)
        waitFor { view<AppPrefSettingsFragment>(activity, R.id.currencies) }
    }

    @Test
    fun endsAnotherSession() {
        val email = "devices@example.com"
        signedUp(email)
        val auth = graph.providerAuthServiceProvider.get()
        runBlocking { auth.login("Passw0rd!", email); auth.pinSetup("1234") } // a second sign-in: two sessions
        val sessions = { backend.auth.sessions.values.filter { it.account.email == email } }
        assertEquals(2, sessions().size)
        val activity = start()
        pass()
        waitFor { activity.findViewById<View>(R.id.avatar) }.performClick()
        tap<MainSettingsFragment>(activity, R.id.devices)
        val list = waitFor { view<DevicesFragment>(activity, R.id.devices)?.let { it as RecyclerView }?.takeIf { it.adapter?.itemCount == 2 } }
        val rows = (0 until 2).map { i -> list.scrollToPosition(i); idle(); list.findViewHolderForAdapterPosition(i)!!.itemView }
        rows.map { it.findViewById<View>(R.id.disable)!! }.single { it.isShown }.performClick() // the current session has no end button
        waitFor { list.takeIf { it.adapter?.itemCount == 1 } }
        assertEquals(1, sessions().size)
        assertEquals(auth.prefs.authToken, sessions().single().authToken)
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.info)!!.text.endsWith(activity.getString(R.string.current_device)))
    }

    private inline fun <reified T : Fragment> tap(activity: FragmentActivity, id: Int) {
        pass()
        waitFor { view<T>(activity, id)?.takeIf { it.isShown && it.isEnabled } }.performClick()
    }

    /** The view [id] of the shown (resumed) fragment of type [T], searched through the nested fragment managers. */
    private inline fun <reified T : Fragment> view(activity: FragmentActivity, id: Int): View? =
        findFragment<T>(activity.supportFragmentManager)?.takeIf { it.isResumed }?.view?.findViewById(id)

    companion object {
        const val OLD = "Secret-123"
        const val NEW = "Fresh-4567"
    }
}
