package com.mivetix.wallet.screens.setup2fa

import android.content.Intent
import android.net.Uri
import android.view.View
import com.mivetix.wallet.MainActivity
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The 2FA e-mail step: a new authenticator waits for the mailed link; the link opens the step, which confirms it. */
@RunWith(RobolectricTestRunner::class)
class Email2FATest : TwoFactorJobTest() {

    @Test
    fun mailedLinkConfirmsTheAuthenticator() {
        val email = "mailed@example.com"
        // A new authenticator through the app's API client (as the setup screens do): pending, its link mailed.
        withTwoFactor(email, enable = false, walletId = "mailed1")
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

    @Test
    fun mailedLinkWhileSignedOutConfirmsTheAuthenticator() {
        val email = "away@example.com"
        withTwoFactor(email, signOut = true, enable = false)
        val account = backend.auth.accounts[email]!!
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
        pass()
        // Signed out too, the link confirms with its token (MainActivity takes the link first and opens the e-mail step in
        // its settings popup, which does not stay open signed out); the start screen stays.
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(backend.url + "api/v1/otp/confirm/" + backend.mailbox(email).last())))
        waitFor { account.otps.single().takeIf { it.status == "active" } }
        waitFor { find(main.get().supportFragmentManager) { it is com.mivetix.wallet.screens.start.StartFragment } }
    }

    @Test
    fun mailedRemoveLinkRemovesTheAuthenticator() {
        val email = "unguard@example.com"
        withTwoFactor(email, walletId = "unguard1")
        val account = backend.auth.accounts[email]!!
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { idle(); unlock(it.get()) }
        pass()
        // The mailed remove link opens the e-mail step, which removes the authenticator with the link's token.
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(backend.url + "api/v1/otp/remove/" + backend.mailbox(email).last())))
        val step = waitFor { find(main.get().supportFragmentManager) { it is Email2FAVerificationFragment }?.view }
        waitFor { step.findViewById<View>(R.id.imageProgress)!!.takeIf { it.visibility == View.GONE } }
        waitFor { account.takeIf { it.otps.isEmpty() } }
    }
}
