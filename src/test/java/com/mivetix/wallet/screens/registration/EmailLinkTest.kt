package com.mivetix.wallet.screens.registration

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.MainActivity
import com.mivetix.wallet.screens.pin.SetupPinFragment
import com.mivetix.wallet.screens.start.StartFragment
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The mailed link's token handed to RegistrationActivity (the start screen's sign-in with the e-mail token) opens the
 *  e-mail step, which confirms the e-mail and goes on to the PIN. */
@RunWith(RobolectricTestRunner::class)
class EmailLinkTest : JobTest() {

    @Test
    fun linkThroughRegistrationConfirmsTheEmail() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        pass()
        waitFor { main.findViewById<View>(R.id.secondButton) }.performClick()
        val signUp = Robolectric.buildActivity(RegistrationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor { signUp.findViewById<View>(R.id.countrySelectView) }.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recyclerView)?.getChildAt(0) }.performClick()
        waitFor { signUp.findViewById<TextView>(R.id.email) }.setText(EMAIL)
        signUp.findViewById<TextView>(R.id.password)!!.setText("Secret-pass-1")
        signUp.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = true
        idle()
        signUp.findViewById<View>(R.id.confirm)!!.performClick()
        waitFor { signUp.findViewById<View>(R.id.resend) }
        assertEquals("new", backend.auth.accounts[EMAIL]!!.status)

        pass()
        // The start screen's way into the sign-in screens with a mailed token (its second argument goes out as
        // StartRegistrationAction's emailVerificationToken); the link observer of the start screen confirms on its own.
        findFragment<StartFragment>(main.supportFragmentManager)!!.navigateToSignIn(password = backend.mailbox(EMAIL).last())
        val link = Robolectric.buildActivity(RegistrationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor { findFragment<SetupPinFragment>(link.supportFragmentManager)?.takeIf { it.isResumed } }
        assertEquals("active", backend.auth.accounts[EMAIL]!!.status)
    }

    companion object {
        private const val EMAIL = "link@example.com"
    }
}
