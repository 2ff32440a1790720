package com.mivetix.wallet.screens.send

import android.view.View
import app.databinding.SendFragmentBinding
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.MainActivity
import com.xgo.wallet.R

/** The send tests' set-up: signed up with 0.5 BTC, the app started, the dashboard's Send tapped and Bitcoin picked. */
abstract class SendJobTest : JobTest() {

    /** Opens the send screen of Bitcoin for a new account [email] holding 0.5 BTC. */
    fun openSend(email: String): Pair<MainActivity, SendFragmentBinding> {
        signedUp(email)
        backend.deposit(email, "BTC", "0.5")
        val activity = start()
        waitFor { shownTexts(activity.window.decorView).firstOrNull { it.text.toString() == "0.50 BTC" } }
        pass()
        activity.findViewById<View>(R.id.sendButton)!!.performClick()
        // The dashboard's currency picker lists the coins held; the user picks Bitcoin.
        val coin = waitFor { shownTexts(activity.window.decorView).firstOrNull { it.text.toString() == "Bitcoin" } }
        pass()
        tappable(coin).performClick()
        return activity to waitFor { findFragment<SendFragment>(activity.supportFragmentManager) }.binding
    }
}
