package com.mivetix.wallet.screens.instruction

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.screens.instruction.receive.InstructionsReceiveFragment
import com.mivetix.wallet.screens.wallet.WalletActivity
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The EUR wallet's receive instructions: its two tabs are named, and the chosen tab's name heads the list. */
@RunWith(RobolectricTestRunner::class)
class FiatReceiveTabsTest : JobTest() {

    @Test
    fun namesTheTabsAndShowsTheChosenOne() {
        val email = "eurotabs@example.com"
        signedUp(email)
        backend.deposit(email, "EUR", "100")
        // The EUR wallet's page from its dashboard row, as InstructionsTest opens it.
        val main = start()
        val row = waitFor { shownTexts(main.window.decorView).firstOrNull { it.text.toString() == "100.00 EUR" } }
        pass()
        tappable(row).performClick()
        val card = Robolectric.buildActivity(WalletActivity::class.java, waitFor { shadowOf(main).nextStartedActivity }).setup().get().also { pass() }
        waitFor { card.findViewById<View>(R.id.receiveLayout)?.takeIf { it.isShown && it.isEnabled } }.performClick()

        val page = waitFor { findFragment<InstructionsReceiveFragment>(card.supportFragmentManager)?.view }
        val tabs = page.findViewById<TabLayout>(R.id.tabLayout)!!
        val names = listOf(R.string.fiat_receive_eur_tab1_name, R.string.fiat_receive_eur_tab2_name).map { card.getString(it) }
        assertEquals(names, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val list = page.findViewById<RecyclerView>(R.id.howToRecyclerView)!!
        waitFor { shownTexts(list).firstOrNull { it.text.toString() == names[0] } }

        pass()
        tabs.getTabAt(1)!!.view.performClick()
        waitFor { shownTexts(list).firstOrNull { it.text.toString() == names[1] } }
    }
}
