package com.mivetix.wallet.screens.send

import android.app.Activity
import android.content.Intent
import android.view.View
import app.databinding.SendFragmentBinding
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.MainActivity
import com.mivetix.wallet.screens.main.picker.CurrencyPickerFragment
import com.google.zxing.client.android.Intents
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** The send tests' set-up: signed up with a coin (by default 0.5 BTC), the app started, the dashboard's Send tapped, the
 *  coin picked and the send onboarding closed. */
abstract class SendJobTest : JobTest() {

    /** What the send onboarding showed when [openSend] closed it. */
    var onboardingTexts: List<String> = emptyList()

    /** Opens the send screen of [coin] (shown in the picker as [name]) for a new account [email] holding [amount] of it. */
    fun openSend(email: String, coin: String = "BTC", amount: String = "0.5", name: String = "Bitcoin"): Pair<MainActivity, SendFragmentBinding> {
        signedUp(email)
        backend.deposit(email, coin, amount)
        val activity = start()
        waitFor { shownTexts(activity.window.decorView).firstOrNull { it.text.toString().endsWith(" $coin") && it.text.startsWith(amount) } }
        pass()
        activity.findViewById<View>(R.id.sendButton)!!.performClick()
        // The dashboard's currency picker lists the coins held; the user picks the coin.
        val picker = waitFor { findFragment<CurrencyPickerFragment>(activity.supportFragmentManager)?.view }
        val coin = waitFor { shownTexts(picker).firstOrNull { it.text.toString() == name } }
        pass()
        tappable(coin).performClick()
        val binding = waitFor { findFragment<SendFragment>(activity.supportFragmentManager) }.binding
        onboardingTexts = closeSendOnboarding(activity)
        return activity to binding
    }

    /** The texts of the send onboarding, shown over the first send screen; its button closes it. */
    fun closeSendOnboarding(activity: MainActivity): List<String> {
        val sheet = waitFor { findFragment<SendOnboardingFragment>(activity.supportFragmentManager)?.dialog?.takeIf { it.isShowing } }
        val texts = shownTexts(sheet.window!!.decorView).map { it.text.toString() }
        pass()
        sheet.findViewById<View>(R.id.button)!!.performClick()
        waitFor { Unit.takeIf { findFragment<SendOnboardingFragment>(activity.supportFragmentManager) == null } }
        return texts
    }

    /** Taps [button], which starts the QR scanner; the scanner hands back [read] (no camera here: the result a scan gives). */
    fun scan(activity: MainActivity, button: View, read: String) {
        button.performClick()
        idle()
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals(QRScannerActivity::class.java.name, scan.intent.component!!.className)
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, read))
    }
}
