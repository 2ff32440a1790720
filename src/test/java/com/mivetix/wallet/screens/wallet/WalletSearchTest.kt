package com.mivetix.wallet.screens.wallet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.wallet.JobTest
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Wallet search: the dashboard's search opens it, a coin's name narrows the rows to that coin, and a tap on the row opens the coin's page. */
@RunWith(RobolectricTestRunner::class)
class WalletSearchTest : JobTest() {

    @Test
    fun narrowsToTheCoinAndOpensIt() {
        val email = "searcher@example.com"
        signedUp(email)
        // The dashboard shows its search once more than ten coins are held.
        backend.deposit(email, "BTC", "0.5")
        for (coin in listOf("ETH", "USDT", "USDC", "BNB", "SOL", "XRP", "TRX", "LTC", "DOGE", "ADA")) backend.deposit(email, coin, "2")
        val main = start()
        waitFor { shownTexts(main.window.decorView).firstOrNull { it.text.toString() == "0.50 BTC" } }
        pass()
        val search = waitFor { main.findViewById<View>(R.id.search)?.takeIf { it.isShown } }
        search.performClick()
        val intent = waitFor { shadowOf(main).nextStartedActivity }
        val screen = Robolectric.buildActivity(SearchWalletActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.resultList)!!

        // "t" is in both "Bitcoin" and "Ethereum"; "Bitcoin" is in one name only.
        screen.b.search.setText("t")
        pass()
        waitFor { names(list).takeIf { it.containsAll(listOf("Bitcoin", "Ethereum")) } }
        screen.b.search.setText("Bitcoin")
        pass()
        val rows = waitFor { names(list).takeIf { "Ethereum" !in it && it.isNotEmpty() } }
        assertEquals(listOf("Bitcoin"), rows)

        // A tap on the row opens the coin's page for BTC.
        tappable(shownTexts(list).first { it.id == R.id.name }).performClick()
        val page = waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(WalletActivity::class.java.name, page.component!!.className)
        assertEquals("BTC", page.getStringExtra("code"))
        val card = Robolectric.buildActivity(WalletActivity::class.java, page).setup().get()
        waitFor { fragments(card.supportFragmentManager).firstNotNullOfOrNull { (it as? WalletFragment)?.takeIf { f -> f.coinSymbol == "BTC" } } }
    }

    private fun names(list: RecyclerView): List<String> {
        idle()
        return shownTexts(list).filter { it.id == R.id.name }.map { it.text.toString() }
    }
}
