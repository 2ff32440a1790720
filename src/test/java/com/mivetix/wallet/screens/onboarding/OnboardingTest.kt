/*
 * Drives a new user from the main screen's second button through sign-up, confirms the mailed link
 * and sets the PIN through the app's AuthService instead of the UI, then passes the disclaimer and
 * onboarding screens to the dashboard. Sign-up runs in a RegistrationActivity built from the
 * intent the main activity started, while the disclaimer, onboarding and dashboard are looked up
 * in the main activity's fragment manager. The last check reads the wallet preference that tells
 * whether onboarding is still to be shown.
 */
package com.mivetix.wallet.screens.onboarding

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.DashboardFragment
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.screens.registration.RegistrationActivity
import com.xgo.wallet.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Onboarding: a new user who signed up on the sign-up screen sees, after the disclaimer, the onboarding screen once. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest : JobTest() {

    @Test
    fun showsOnboardingAfterSignUp() {
        val email = "newcomer@example.com"
        val main = start()
        pass()
        main.findViewById<View>(R.id.secondButton)!!.performClick()
        // Robolectric only records the started intent, so the sign-up activity is built from it
        // here.
        val signUp = Robolectric.buildActivity(RegistrationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor { signUp.findViewById<View>(R.id.countrySelectView) }.performClick()
        // Picks the first country in the dialog's list, so that the form can be confirmed.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recyclerView)?.getChildAt(0) }.performClick()
        waitFor { signUp.findViewById<TextView>(R.id.email) }.setText(email)
        signUp.findViewById<TextView>(R.id.password)!!.setText("Secret-pass-1")
        signUp.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = true
        idle()
        signUp.findViewById<View>(R.id.confirm)!!.performClick()
        waitFor { signUp.findViewById<View>(R.id.resend) }
        val auth = graph.providerAuthServiceProvider.get()
        runBlocking { // the mailed link and the new PIN, through the app's AuthService
            auth.emailConfirm(backend.mailbox(email).last())
            auth.pinSetup("1234")
        }
        waitFor { main.findViewById<View>(R.id.disclaimerFinishButton) }.also { pass() }.performClick()
        val onboarding = waitFor { findFragment<OnboardingFragment>(main.supportFragmentManager)?.view }
        pass()
        onboarding.findViewById<View>(R.id.lego)!!.performClick()
        waitFor { findFragment<DashboardFragment>(main.supportFragmentManager) }
        // Once the onboarding is passed this flag is false.
        assertFalse(graph.providerWalletPreferencesProvider.get().showOnboarding2)
    }
}
