package com.mivetix.wallet.screens.onboarding

import android.view.View
import android.widget.TextView
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.MainActivity
import com.mivetix.wallet.screens.registration.confirmedAccount
import com.mivetix.wallet.screens.registration.openSignIn
import com.mivetix.wallet.screens.registration.setUpPin
import com.xgo.wallet.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Sign in with an account whose old wallet is still to be migrated: after the PIN the migration screen shows, its
 *  Confirm finishes the migration on the backend and the wallet-id step follows. */
@RunWith(RobolectricTestRunner::class)
class MigrationTest : JobTest() {

    @Test
    fun migratesTheOldWalletAfterThePin() {
        confirmedAccount(EMAIL, PASSWORD)
        val wallet = backend.auth.accounts[EMAIL]!!.wallet
        wallet.migrationStarted = true // the account has an old wallet whose migration is not finished

        val signIn = openSignIn(Robolectric.buildActivity(MainActivity::class.java).setup().get(), EMAIL, PASSWORD)
        idle()
        signIn.findViewById<View>(R.id.go)!!.performClick()
        setUpPin(signIn, "2580")
        val migration = waitFor { findFragment<MigrationFragment>(signIn.supportFragmentManager)?.takeIf { it.isResumed } }
        assertFalse(wallet.migrationFinished)
        pass()
        migration.requireView().findViewById<View>(R.id.confirm)!!.performClick()
        waitFor { signIn.findViewById<TextView>(R.id.walletId)?.takeIf { it.isShown } } // the wallet-id step comes next
        assertTrue(wallet.migrationFinished)
        assertFalse(runBlocking { graph.providerUserRepositoryProvider.get().isNeedToMigrate() })
    }

    companion object {
        private const val EMAIL = "old-wallet@example.com"
        private const val PASSWORD = "secret-pass-2"
    }
}
