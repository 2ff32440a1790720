package com.mivetix.wallet.screens.setup2fa

import android.content.Intent
import android.net.Uri
import android.view.View
import api.dto2.OtpValidatedRequest
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.MainActivity
import com.xgo.wallet.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The 2FA e-mail step: a new authenticator waits for the mailed link; the link opens the step, which confirms it. */
@RunWith(RobolectricTestRunner::class)
class Email2FATest : JobTest() {

    @Test
    fun mailedLinkConfirmsTheAuthenticator() {
        val email = "mailed@example.com"
        signedUp(email)
        // Links are handled once the wallet ID is set (the onboarding step); then a new authenticator through the
        // app's API client (as the setup screens do): pending, its link mailed.
        runBlocking { graph.providerUserRepositoryProvider.get().savePermalink("mailed1"); graph.providerAuthServiceProvider.get().api.createOtp(OtpValidatedRequest()) }
        val account = backend.auth.accounts[email]!!
        assertEquals("pending", account.otps.single().status)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { idle(); unlock(it.get()) }
        pass()
        // The user opens the mailed link.
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(backend.url + "api/v1/otp/confirm/" + backend.mailbox(email).last())))
        val step = waitFor { fragments(main.get().supportFragmentManager).firstOrNull { it is Email2FAVerificationFragment && it.isResumed }?.view }
        // The step confirms with the link's token: the spinner stops, the e-mail icon and the account's e-mail show.
        waitFor { step.findViewById<View>(R.id.imageProgress)!!.takeIf { it.visibility == View.GONE } }
        assertEquals(email, step.findViewById<android.widget.TextView>(R.id.email)!!.text.toString())
        assertEquals("active", account.otps.single().status)
    }
}
