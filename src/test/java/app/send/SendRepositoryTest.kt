/*
 * A send through SendRepository must lower the available balance by the amount plus the fee. It
 * must also show up as one BTC withdrawal. The account is funded through the backend before the
 * send.
 */
package app.send

import android.app.Application
import app.callbacks.TestGraph
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import wallet.api.WalletApi
import java.math.BigDecimal

/** A send through SendRepository lowers the balance by amount and fee and shows up in the transactions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SendRepositoryTest {
    /**
     * Each test gets its own graph and backend.
     */
    private val graph = TestGraph(RuntimeEnvironment.getApplication())

    @After
    fun stop() = graph.backend.shutdown()

    @Test
    fun sendLowersTheBalanceAndIsListed() = runBlocking {
        graph.authService.signup("Secret-123", "cat@example.org", null, "Cat")
        // Gives the new account 1 BTC to send from.
        graph.backend.deposit("cat@example.org", "BTC", "1")
        val api = graph.api(WalletApi::class.java)
        val send = SendRepository(api)
        // A null fee counts as zero, so the expected balance is then just 0.7.
        val fee = send.getFee("BTC", BigDecimal("0.3")) ?: BigDecimal.ZERO
        // Sends 0.3 BTC, so the available balance should be 1 − 0.3 − fee.
        send.sendTo("bc1qexampleaddress000000000000000000000", BigDecimal("0.3"), "BTC", ConfirmationMode.Never, null, true, null)
        val btc = api.getBalance().first { it.currency == "BTC" }
        // With a fee of 0.0001 the expected available amount is 0.6999; compareTo ignores scale.
        assertEquals(0, (BigDecimal("0.7") - fee).compareTo(btc.available))
        // Filters by currency BTC and type withdraw; the single send must be the only match.
        val withdrawals = api.getTransactions(null, null, null, null, "BTC", "withdraw", null)
        assertEquals(1, withdrawals.size)
    }
}
