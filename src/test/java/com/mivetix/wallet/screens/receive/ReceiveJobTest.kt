package com.mivetix.wallet.screens.receive

import android.view.View
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.MainActivity
import com.xgo.wallet.R
import kotlinx.coroutines.runBlocking

/** The receive tests' set-up: signed up, the app started, the dashboard's Receive tapped and a coin picked. */
abstract class ReceiveJobTest : JobTest() {

    /** Opens the receive screen of the coin named [coin] from the dashboard's currency picker; a [permalink] is saved as the wallet ID first. */
    fun openReceive(email: String, coin: String = "Bitcoin", permalink: String? = null): Pair<MainActivity, ReceiveFragment> {
        val activity = openPicker(email, permalink)
        // The dashboard's currency picker lists the coins; the user picks one.
        val row = waitFor { shownTexts(activity.window.decorView).firstOrNull { it.text.toString() == coin } }
        pass()
        tappable(row).performClick()
        return activity to waitFor { findFragment<ReceiveFragment>(activity.supportFragmentManager) }
    }

    /** Signs up, saves a [permalink] as the wallet ID if given, starts the app and taps the dashboard's Receive, which opens the currency picker. */
    fun openPicker(email: String, permalink: String? = null): MainActivity {
        signedUp(email)
        permalink?.let { runBlocking { graph.providerUserRepositoryProvider.get().savePermalink(it) } }
        val activity = start()
        val receive = waitFor { activity.findViewById<View>(R.id.receiveButton)?.takeIf { it.isShown } }
        pass()
        receive.performClick()
        return activity
    }
}
