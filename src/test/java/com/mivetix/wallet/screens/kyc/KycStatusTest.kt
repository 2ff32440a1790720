package com.mivetix.wallet.screens.kyc

import android.view.View
import androidx.fragment.app.Fragment
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.MainActivity
import com.mivetix.wallet.screens.kyc.docs.SelfieFragment
import com.mivetix.wallet.screens.kyc.issue.OperatorMessageFragment
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** KYC after submitting: the settings KYC card of a user whose verification awaits a decision, needs the operator's
 *  attention or was rejected. */
@RunWith(RobolectricTestRunner::class)
class KycStatusTest : JobTest() {

    lateinit var activity: MainActivity
    inline fun <reified T : Fragment> shown(): T = shown(activity.supportFragmentManager)

    /** Signed up as [email] with the KYC status [status] (and the operator's [reason]), settings opened from the avatar. */
    fun openSettings(email: String, status: String, reason: String? = null) {
        signedUp(email)
        backend.auth.accounts[email]!!.wallet.run { kycStatus = status; kycRequestReason = reason }
        activity = start()
        activity.findViewById<View>(R.id.avatar)!!.performClick()
    }

    /** A verification awaiting a decision: the card's button opens "verification in progress". */
    @Test
    fun pendingShowsInProgress() {
        openSettings("pending@example.com", "PENDING")
        waitFor { activity.findViewById<View>(R.id.kycButton)?.takeIf { it.isShown && it.hasOnClickListeners() } }.performClick()
        shown<VerificationInProgressFragment>()
    }

    /** The reviewing side asks for more: the card's button opens the operator's message; resolving it goes back to the selfie step. */
    @Test
    fun operatorMessage() {
        openSettings("operator@example.com", "INFORMATION_REQUESTED", "Please take the selfie again")
        waitFor { activity.findViewById<View>(R.id.kycButton)?.takeIf { it.isShown && it.hasOnClickListeners() } }.performClick()
        val message = shown<OperatorMessageFragment>()
        assertEquals("Please take the selfie again", message.binding.message.text.toString())
        pass()
        message.binding.resolve.performClick()
        shown<SelfieFragment>()
    }

    /** A rejected verification: the card offers no new attempt but contact with support, its tap opens the help page. */
    @Test
    fun rejectedContactsSupport() {
        openSettings("rejected@example.com", "REJECTED")
        val card = waitFor { activity.findViewById<View>(R.id.kycCard)?.takeIf { it.isShown && it.hasOnClickListeners() } }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.kycActionGroup)!!.visibility)
        pass()
        card.performClick()
        assertEquals(activity.getString(R.string.help_url), shadowOf(activity).nextStartedActivity.data.toString())
    }
}
