package com.mivetix.wallet.screens.instruction

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.extensions.formatWithSpans
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.screens.instruction.receive.InstructionsReceiveFragment
import com.mivetix.wallet.screens.wallet.WalletActivity
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Fiat instructions: a user holding EUR opens the EUR wallet from the dashboard, taps Send and sees the bank-transfer blocks;
 *  its copy/share bar's buttons do what they say; Receive shows the deposit instructions with the user's reference, under named tabs. */
@RunWith(RobolectricTestRunner::class)
class InstructionsTest : JobTest() {

    /** The EUR wallet's page, opened from its row on the dashboard. */
    private fun eurWallet(): WalletActivity {
        val main = start()
        val row = waitFor { shownTexts(main.window.decorView).firstOrNull { it.text.toString() == "100.00 EUR" } }
        pass()
        tappable(row).performClick()
        val intent = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals("EUR", intent.getStringExtra("code"))
        return Robolectric.buildActivity(WalletActivity::class.java, intent).setup().get().also { pass() }
    }

    @Test
    fun showsTheEurWithdrawalInstructions() {
        val email = "euro@example.com"
        signedUp(email)
        backend.deposit(email, "EUR", "100")
        // The bank details come from the remote config, as its server would deliver them.
        val config = FirebaseRemoteConfig.getInstance()
        config.setDefaultsAsync(config.all + mapOf("instruction_iban_title_send_eur" to "IBAN",
            "instruction_iban_value_send_eur" to "DE89 3704 0044 0532 0130 00", "instruction_beneficiary_reference_send_eur" to "Reference %s"))
        val card = eurWallet()
        waitFor { card.findViewById<View>(R.id.sendLayout)?.takeIf { it.isShown && it.isEnabled } }.performClick()

        val page = waitFor { findFragment<InstructionsFragment>(card.supportFragmentManager) }
        val list = waitFor { page.view?.findViewById<RecyclerView>(R.id.howToRecyclerView)?.takeIf { it.childCount > 5 } }
        // Scrolled through as a user would, gathering what each part of the list shows.
        val shown = (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); idle(); shownTexts(list).map { t -> t.text.toString() } }.toSet()
        // The header, the beneficiary rows (the currency from the app, the reference with the user's id from the backend),
        // the bank-details rows from the remote config, the disclaimer and the copy/share bar.
        val externalId = backend.auth.accounts[email]!!.wallet.externalId
        for (text in listOf(card.getString(R.string.eur), "Reference $externalId", "IBAN", "DE89 3704 0044 0532 0130 00"))
            assertTrue(shown.toString(), text in shown)
        assertEquals(20, list.adapter!!.itemCount)

        // The bar at the end: "Copy all" copies the instructions, "Share" opens the share chooser with them.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        val copyAll = waitFor { shownTexts(list).firstOrNull { it.text.toString() == "Copy all" } }
        pass()
        copyAll.performClick()
        val clip = waitFor { (card.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip }
        assertTrue(clip.getItemAt(0).text.toString(), clip.getItemAt(0).text.contains("DE89 3704 0044 0532 0130 00"))
        pass()
        shownTexts(list).first { it.text.toString() == "Share" }.performClick()
        val chooser = waitFor { shadowOf(card).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(clip.getItemAt(0).text.toString(), chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun showsTheEurDepositInstructions() {
        val email = "euroin@example.com"
        signedUp(email)
        backend.deposit(email, "EUR", "100")
        val card = eurWallet()
        waitFor { card.findViewById<View>(R.id.receiveLayout)?.takeIf { it.isShown && it.isEnabled } }.performClick()

        // The receive side: its title, and the first tab's block with the user's reference from the backend.
        val page = waitFor { findFragment<InstructionsReceiveFragment>(card.supportFragmentManager)?.view }
        waitFor { page.findViewById<RecyclerView>(R.id.howToRecyclerView)?.takeIf { it.childCount > 1 } }
        val shown = shownTexts(page).map { it.text.toString() }
        val externalId = backend.auth.accounts[email]!!.wallet.externalId
        for (text in listOf(card.getString(R.string.fiat_receive_title, card.getString(R.string.eur)), card.getString(R.string.fiat_receive_reference), externalId))
            assertTrue(shown.toString(), text in shown)

        // Its two tabs are named; the chosen tab's name heads the list.
        val tabs = page.findViewById<TabLayout>(R.id.tabLayout)!!
        val names = listOf(R.string.fiat_receive_eur_tab1_name, R.string.fiat_receive_eur_tab2_name).map { card.getString(it) }
        assertEquals(names, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val list = page.findViewById<RecyclerView>(R.id.howToRecyclerView)!!
        waitFor { shownTexts(list).firstOrNull { it.text.toString() == names[0] } }
        pass()
        tabs.getTabAt(1)!!.view.performClick()
        waitFor { shownTexts(list).firstOrNull { it.text.toString() == names[1] } }
    }

    @Test
    fun aTextWithMoreSlotsThanValuesIsShownAsItIs() {
        // A config text may carry a "%s" of its own beside the one that the support e-mail fills.
        assertEquals("Write to %s at %s", formatWithSpans("Write to %s at %s", "help@example.com" to null).toString())
    }
}
