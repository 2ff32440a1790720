package com.mivetix.wallet

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.mivetix.wallet.screens.main.picker.CurrencyPickerFragment
import com.mivetix.wallet.screens.registration.RegistrationActivity
import com.mivetix.wallet.screens.settings.MainSettingsFragment
import com.mivetix.wallet.screens.transfers.TransfersFragment
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Issue 44: the screens nearest the start on a phone of 360 by 740 dp, followed by touch from the first screen. On each,
 *  every control has a size, lies on the screen and takes a touch at its middle; target/screens keeps a picture of it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest : JobTest() {

    @Test
    fun walksTheFirstScreensByTouch() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        look(first, "start")
        touch(first, R.id.firstButton)
        val signIn = Robolectric.buildActivity(RegistrationActivity::class.java, shadowOf(first).nextStartedActivity).setup().get()
        look(signIn, "sign-in")

        signedUp("walker@example.com")
        backend.deposit("walker@example.com", "BTC", "0.5")
        val main = start()
        waitFor { shownTexts(main.window.decorView).firstOrNull { it.text.toString() == "0.50 BTC" } }
        look(main, "dashboard")
        listOf(R.id.marketFragment to "market", R.id.newsFragmentMain to "news", R.id.mainFragment to "dashboard").forEach { (tab, name) ->
            touch(main, tab)
            look(main, name)
        }
        touch(main, R.id.sendButton)
        look(main, "send picker", shown<CurrencyPickerFragment>(main.supportFragmentManager).requireView())
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        touch(main, R.id.buyButton)
        look(main, "buy", shown<TransfersFragment>(main.supportFragmentManager).requireView())
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        touch(main, R.id.avatar)
        look(main, "settings", shown<MainSettingsFragment>(main.supportFragmentManager).requireView())
    }

    /** The [screen] in front in [activity] once settled: the window drawn to target/screens, then the screen's faults
     *  (0 px, off the screen, covered). */
    private fun look(activity: Activity, name: String, screen: View = activity.window.decorView) {
        pass()
        val root = activity.window.decorView
        Screens.shoot(root, File("target/screens/$name.png"))
        assertEquals("$name:\n" + Screens.dump(root), emptyList<String>(), Screens.faults(root, screen))
    }

    /** A finger on the middle of the view [id]: its down and up go to the window, which hands them on as a phone does. */
    private fun touch(activity: Activity, id: Int) {
        val root = activity.window.decorView
        val view = root.findViewById<View>(id)!!
        assertTrue("${view.javaClass.simpleName} is not reached by a touch:\n" + Screens.dump(root), Screens.reaches(root, view))
        val box = Screens.box(view)
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(now, now, action, box.exactCenterX(), box.exactCenterY(), 0).also { root.dispatchTouchEvent(it) }.recycle()
        }
        idle()
    }
}
