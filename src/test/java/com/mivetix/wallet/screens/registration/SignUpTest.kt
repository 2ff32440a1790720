/*
 * Drives sign-up end to end through the real screens. Each test starts MainActivity, follows the
 * start screen into a hand-built RegistrationActivity and picks a country. It then fills the form,
 * and checks the fake backend's account map, mailbox and the screens that follow. Robolectric only
 * records the activities a screen starts, so each next activity is built from the recorded intent.
 * The mailed code comes back into the app as a link sent to MainActivity. Account status is "new"
 * after sign-up and "active" only after a link with the mailed code.
 */
package com.mivetix.wallet.screens.registration

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.MainActivity
import com.mivetix.wallet.screens.pin.SetupPinFragment
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Sign up from the start screen: country, email, password, terms, until the email-verification step shows; a bad email
 *  and a weak password refused; a referral code; the mailed link confirms the email; the wallet ID after the PIN. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest : JobTest() {

    @Test
    fun signsUpAndShowsTheEmailVerificationStep() {
        // The MainActivity controller is not needed here because no mailed link is opened.
        val (_, activity) = openSignUp()
        // The form's fields and button are named before anything is typed.
        assertEquals(activity.getString(R.string.label_email), activity.findViewById<TextInputLayout>(R.id.emailTextInput)!!.hint.toString())
        assertEquals(activity.getString(R.string.label_password), activity.findViewById<TextInputLayout>(R.id.passwordTextInput)!!.hint.toString())
        assertEquals(activity.getString(R.string.create_account), activity.findViewById<TextView>(R.id.confirm)!!.text.toString())
        // fillAndConfirm returns once the resend view exists, so the form has already moved on
        // when the navigation checks below run.
        fillAndConfirm(activity, EMAIL)
        // This prints every non-blank shown text, joined by " | ", to the test log. It asserts
        // nothing.
        println("Screen: " + shownTexts(activity.window.decorView).map { it.text.toString() }.filter { it.isNotBlank() }.joinToString(" | "))

        // The NavHostFragment inside the activity is looked up to read the navigation graph's
        // current destination.
        val navHost = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        assertEquals(R.id.emailVerificationFragment, navHost.navController.currentDestination?.id)
        // "new" means the account exists but its email is not yet confirmed;
        // mailedLinkConfirmsTheEmail checks the switch to "active".
        assertEquals("new", backend.auth.accounts[EMAIL]!!.status)
        // Exactly one mail must be sent. openMailedLink takes the last mailbox entry as the
        // confirmation code.
        assertEquals(1, backend.mailbox(EMAIL).size)
    }

    @Test
    fun refusesABadEmailAndAWeakPassword() {
        val (_, activity) = openSignUp()
        // "bob@example" has no dot after the @; the email check must reject it.
        val email = activity.findViewById<TextView>(R.id.email)!!
        email.setText("bob@example")
        email.requestFocus(); activity.findViewById<View>(R.id.password)!!.requestFocus() // leaving the field checks it
        // The terms box is ticked, so the disabled button below can only be due to the bad email.
        activity.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = true
        idle()
        assertEquals(activity.getString(R.string.email_wrong_format), activity.findViewById<TextInputLayout>(R.id.emailTextInput)!!.error)
        // The confirm button stays disabled while the email field shows its error.
        assertFalse(activity.findViewById<View>(R.id.confirm)!!.isEnabled)
        // A well-formed email now makes the form submittable, so the weak password is judged on
        // the click rather than while typing.
        email.setText("weak@example.com")
        activity.findViewById<TextView>(R.id.password)!!.setText("onlyletters")
        idle()
        activity.findViewById<View>(R.id.confirm)!!.performClick()
        pass()
        // "onlyletters" has no digit or symbol, unlike PASSWORD, and is refused with the password
        // format error.
        assertEquals(activity.getString(R.string.password_wrong_format), activity.findViewById<TextInputLayout>(R.id.passwordTextInput)!!.error)
        // No account exists for the address afterwards, so the refusal happened before anything
        // was created on the backend.
        assertNull(backend.auth.accounts["weak@example.com"])
    }

    @Test
    fun signsUpWithAReferralCode() {
        val (_, activity) = openSignUp()
        fillAndConfirm(activity, "carol@example.com", "REF42")
        // The typed code is stored on the backend account as refId.
        assertEquals("REF42", backend.auth.accounts["carol@example.com"]!!.refId)
    }

    @Test
    fun mailedLinkConfirmsTheEmail() {
        val (main, activity) = openSignUp()
        fillAndConfirm(activity, "dan@example.com")
        // With no code given, openMailedLink uses the last code mailed to this address.
        val front = openMailedLink(main, "dan@example.com")
        // The block yields null until the PIN setup screen in the front RegistrationActivity is
        // resumed.
        waitFor { findFragment<SetupPinFragment>(front.supportFragmentManager)?.takeIf { it.isResumed } }
        assertEquals("active", backend.auth.accounts["dan@example.com"]!!.status)
    }

    @Test
    fun picksAWalletIdAfterSignUp() {
        val (main, activity) = openSignUp()
        fillAndConfirm(activity, "eve@example.com")
        val front = openMailedLink(main, "eve@example.com")
        // The PIN step follows the confirmed email, and the wallet ID is chosen after it.
        setUpPin(front, "1379")
        saveWalletId(front, "lena-moss-58") // hyphens, as the app's rule and hint allow
        // The backend stores the chosen wallet ID as the wallet's permalink.
        assertEquals("lena-moss-58", backend.auth.accounts["eve@example.com"]!!.wallet.permalink)
        // shown on the profile, opened from the dashboard's avatar after the disclaimer and the new user's onboarding
        val home = main.get()
        waitFor { home.findViewById<View>(R.id.disclaimerFinishButton) }.also { pass() }.performClick()
        // This view is tapped to get past the new user's onboarding before the avatar can be
        // reached.
        waitFor { home.findViewById<View>(R.id.lego) }.also { pass() }.performClick()
        waitFor { home.findViewById<View>(R.id.avatar) }.also { pass() }.performClick()
        waitFor { home.findViewById<View>(R.id.profileSettings)?.takeIf { it.isShown } }.also { pass() }.performClick()
        // The test ends when the profile's walletId view is shown with the saved ID; the value
        // found is not otherwise used.
        waitFor { home.findViewById<TextView>(R.id.walletId)?.takeIf { it.isShown && it.text.toString() == "lena-moss-58" } }
    }

    /** The start screen's sign-up, its country picked. */
    private fun openSignUp(): Pair<ActivityController<MainActivity>, RegistrationActivity> {
        // setup() takes MainActivity through create, start and resume.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val start = main.get()
        pass()
        // Robolectric records the activity this click starts instead of launching it.
        waitFor { start.findViewById<View>(R.id.secondButton) }.performClick()
        // The recorded intent is handed to a new RegistrationActivity built here, so any extras
        // the start screen put on it arrive.
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        waitFor { activity.findViewById<View>(R.id.countrySelectView) }.performClick()
        // This picks the first row of the country dialog's list. The block yields null until the
        // dialog and its first child exist.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recyclerView)?.getChildAt(0) }.performClick()
        // The email field appearing shows the form is ready after the country pick.
        waitFor { activity.findViewById<TextView>(R.id.email) }
        // The MainActivity controller is returned so tests can later deliver the mailed link to
        // it.
        return main to activity
    }

    private fun fillAndConfirm(activity: RegistrationActivity, email: String, referralCode: String? = null) {
        activity.findViewById<TextView>(R.id.email)!!.setText(email)
        // Every sign-up uses the same PASSWORD, which mixes upper and lower case, a digit and a
        // hyphen, unlike the refused "onlyletters".
        activity.findViewById<TextView>(R.id.password)!!.setText(PASSWORD)
        activity.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = true
        // The referral field stays hidden unless a code is given; its button must be tapped to
        // reveal it.
        if (referralCode != null) {
            activity.findViewById<View>(R.id.referralCodeButton)!!.performClick()
            val field = activity.findViewById<TextInputLayout>(R.id.referralCodeTextInput)!!
            assertTrue(field.isShown) // the button opens the field
            field.editText!!.setText(referralCode)
        }
        idle()
        activity.findViewById<View>(R.id.confirm)!!.performClick()
        // The resend view only exists on the email-verification step, so its appearance marks the
        // step as reached.
        waitFor { activity.findViewById<View>(R.id.resend) }
    }

    @Test
    fun wrongLinkShowsItsErrorInFront() {
        val (main, activity) = openSignUp()
        fillAndConfirm(activity, "fay@example.com")
        // "no-such-code" was never mailed, so the backend cannot match it to any account.
        val front = openMailedLink(main, "fay@example.com", "no-such-code")
        val error = front.getString(R.string.verification_something_went_wrong)
        // The error is shown as the title of the front RegistrationActivity.
        assertTrue(waitFor { front.findViewById<TextView>(R.id.title)?.takeIf { it.text.toString() == error } }.isShown)
        // The error must not also appear as a snackbar on the MainActivity behind.
        assertNull(main.get().findViewById<TextView>(com.google.android.material.R.id.snackbar_text)) // nothing on the start screen behind
        // A wrong code leaves the account unconfirmed.
        assertEquals("new", backend.auth.accounts["fay@example.com"]!!.status)
    }

    /** The link of the confirmation mail (or a wrong one), opened: it comes to the app's MainActivity, which opens the
     *  registration screens in front with it. */
    private fun openMailedLink(main: ActivityController<MainActivity>, email: String, code: String = backend.mailbox(email).last()): RegistrationActivity {
        // newIntent hands the link to the already running MainActivity. The URL is backend.url +
        // "api/v1/confirm/" + the code.
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(backend.url + "api/v1/confirm/" + code)))
        idle()
        // This waits until MainActivity has started the next activity. The RegistrationActivity is
        // built from that intent, because Robolectric does not launch it.
        return Robolectric.buildActivity(RegistrationActivity::class.java, waitFor { shadowOf(main.get()).nextStartedActivity }).setup().get()
    }

    companion object {
        /**
         * EMAIL is used only by the first test; the others sign up distinct addresses, so each
         * test's account lookups stay separate.
         */
        private const val EMAIL = "bob@example.com"
        private const val PASSWORD = "Secret-pass-1"
    }
}
