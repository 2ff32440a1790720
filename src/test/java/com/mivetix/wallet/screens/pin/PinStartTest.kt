package com.mivetix.wallet.screens.pin

import app.dashboard.DashboardFragment
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.MainActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Start with a stored session: the app opens on the PIN screen, and the right PIN opens the dashboard
 * (the in-memory session already ACTIVE, as when the app is opened again while its process lives). */
@RunWith(RobolectricTestRunner::class)
class PinStartTest : JobTest() {

    @Test
    fun startsOnThePinScreen() {
        val email = "restart@example.com"
        signedUp(email, pin = "2468")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fm = main.supportFragmentManager
        waitFor { findFragment<PinFragment>(fm) }
        assertNull(findFragment<DashboardFragment>(fm))
        unlock(main) // the PIN on the keypad, then the disclaimer due after it
        waitFor { findFragment<DashboardFragment>(fm) }
        assertTrue(backend.auth.sessions.values.single { it.account.email == email }.pinVerified)
    }
}
