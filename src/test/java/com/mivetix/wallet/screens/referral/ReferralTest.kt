package com.mivetix.wallet.screens.referral

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.support.Resource
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.MainActivity
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Referral: from the settings, the referral screen makes the account's link and shows its link and code, then its QR. */
@RunWith(RobolectricTestRunner::class)
class ReferralTest : JobTest() {

    @Test
    fun showsTheReferralLinkAndQr() {
        val email = "referrer@example.com"
        signedUp(email)
        val activity = openReferral()
        pass()
        // The screen's own first load (the account has no link yet) ends before the tap: landing after the new
        // link, its empty answer would replace it and the QR tap would find no link.
        val referral = waitFor { findFragment<ReferralFragment>(activity.supportFragmentManager) }
        waitFor { referral.viewModel.referralDataFlow.value as? Resource.Loaded }
        waitFor { activity.findViewById<View>(R.id.shareQr)?.takeIf { !it.isShown } } // no link yet: the share buttons hide with their block
        activity.findViewById<View>(R.id.createLinkButton)!!.performClick()

        val code = waitFor { activity.findViewById<TextView>(R.id.codeText)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        val account = backend.auth.accounts[email]!!
        val served = backend.services.workspaces[account.id]!!.single()["refId"].asString
        assertEquals(served, code)
        assertTrue(activity.findViewById<TextView>(R.id.linkText)!!.text.toString().endsWith("/$served"))

        pass()
        activity.findViewById<View>(R.id.shareQr)!!.performClick()
        val qr = waitFor { activity.findViewById<ImageView>(R.id.qrImage)?.drawable as BitmapDrawable? }
        assertTrue(qr.bitmap.width > 0)
    }
}

/** The app started, its settings opened from the avatar, and the referral entry tapped. */
fun JobTest.openReferral(): MainActivity {
    val activity = start()
    pass()
    waitFor { activity.findViewById<View>(R.id.avatar) }.performClick()
    pass()
    waitFor { activity.findViewById<View>(R.id.referralContainer)?.takeIf { it.isShown } }.performClick()
    return activity
}
