/*
 * Checks the app lock that appears after the app has been in the background. With a PIN set,
 * MainActivity is paused and stopped, the main looper's clock is moved on eleven minutes, and the
 * activity is resumed, which should start PinActivity. That PinActivity is built from the recorded
 * intent and fed digits through type(), which taps the keypad's clickable digit views. fields()
 * collects the lock's text inputs so the test can see the wrong PIN clear the field. The backend
 * session's pinVerified flag shows whether each attempt was accepted.
 */
package com.mivetix.wallet.screens.pin

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Back after more than 10 minutes away, the app asks for the PIN: a wrong one is refused, the right one unlocks. */
@RunWith(RobolectricTestRunner::class)
// The lock reads System.currentTimeMillis: instrumented, it follows the test clock.
@Config(instrumentedPackages = ["com.mivetix.wallet.screens.pin.LockLifecycleObserver"])
class PinLockTest : JobTest() {

    @Test
    fun locksAfterTenMinutesAway() {
        signedUp("lock@example.com", pin = "2468")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        main.pause().stop()
        // Eleven minutes is past the ten in the class doc, and idleFor moves the test clock on
        // rather than sleeping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11))
        main.start().resume()
        // If nothing was started, intent is null and the next line throws.
        val intent = shadowOf(main.get()).nextStartedActivity
        assertEquals(PinActivity::class.java.name, intent.component!!.className)

        val lock = Robolectric.buildActivity(PinActivity::class.java, intent).setup().get()
        pass()
        type(lock, "1357")
        // Refused: the field is emptied and the lock stays.
        waitFor { fields(lock.window.decorView).single().takeIf { it.text.isEmpty() } }
        assertFalse(lock.isFinishing)
        // single throws unless exactly one session has this e-mail, and the same object is checked
        // again after the right PIN.
        val session = backend.auth.sessions.values.single { it.account.email == "lock@example.com" }
        assertFalse(session.pinVerified)
        type(lock, "2468")
        waitFor { lock.takeIf { it.isFinishing } }
        assertTrue(lock.isFinishing)
        assertTrue(session.pinVerified)
    }

    /**
     * first throws if no clickable view shows the digit, and idle() runs each press before the
     * next tap.
     */
    private fun type(activity: PinActivity, pin: String) = pin.forEach { d ->
        shownTexts(activity.window.decorView).first { it.isClickable && it.text.toString() == d.toString() }.performClick(); idle()
    }

    /**
     * This walks the view tree depth first, so the single() call in the test needs exactly one
     * EditText on the lock screen.
     */
    private fun fields(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
        else -> emptyList()
    }
}
