package com.mivetix.wallet.screens.registration

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.wallet.JobTest
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Sign up from the start screen: country, email, password, terms, until the email-verification step shows. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest : JobTest() {

    @Test
    fun signsUpAndShowsTheEmailVerificationStep() {
        val start = start()
        pass() // past the buttons' 1.5 s click guard
        waitFor { start.findViewById<View>(R.id.secondButton) }.performClick()
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        waitFor { activity.findViewById<View>(R.id.countrySelectView) }.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recyclerView)?.getChildAt(0) }.performClick()
        waitFor { activity.findViewById<TextView>(R.id.email) }.setText(EMAIL)
        activity.findViewById<TextView>(R.id.password)!!.setText(PASSWORD)
        activity.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = true
        idle()
        activity.findViewById<View>(R.id.confirm)!!.performClick()
        waitFor { activity.findViewById<View>(R.id.resend) }
        println("Screen: " + shownTexts(activity.window.decorView).map { it.text.toString() }.filter { it.isNotBlank() }.joinToString(" | "))

        val navHost = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        assertEquals(R.id.emailVerificationFragment, navHost.navController.currentDestination?.id)
        assertEquals("new", backend.auth.accounts[EMAIL]!!.status)
        assertEquals(1, backend.mailbox(EMAIL).size)
    }

    companion object {
        private const val EMAIL = "bob@example.com"
        private const val PASSWORD = "Secret-pass-1"
    }
}
