/*
 * Checks that CoinsRepository.updateWallets stores the account's coins and that observed wallet
 * coins carry the volumes the backend holds. The test signs up through the app's AuthService,
 * deposits on the backend, refreshes, then polls getWalletCoins and observeWalletCoins through
 * waitFor, idling the main looper between tries. The companion starts one Backend for the whole
 * class and publishes its url as the backend.url system property.
 */
package app.wallet.coins

import android.os.Looper
import androidkeystore.AndroidKeyStoreProvider
import androidx.test.core.app.ApplicationProvider
import app.callbacks.AppComponent
import backend.Backend
import com.mivetix.wallet.MainApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/** The dashboard's refresh (CoinsRepository.updateWallets) stores the account's coins with the backend's balances. */
@RunWith(RobolectricTestRunner::class)
class CoinsRepositoryTest {

    @Test
    fun refreshStoresTheAccountsCoinsWithTheirBalances() {
        val graph = ApplicationProvider.getApplicationContext<MainApplication>().generatedComponent() as AppComponent
        val auth = graph.providerAuthServiceProvider.get()
        runBlocking {
            auth.signup(PASSWORD, EMAIL)
            // The confirmation code is the last message in the backend's mailbox for EMAIL, so
            // signup has to run first.
            auth.emailConfirm(backend.mailbox(EMAIL).last())
            auth.pinSetup(PIN)
        }
        backend.deposit(EMAIL, "BTC", "0.5")
        backend.deposit(EMAIL, "ETH", "2")
        val repository = graph.providerCoinsRepositoryProvider.get()

        repository.updateWallets()

        // Null or an empty list counts as not loaded yet, and waitFor tries again.
        val stored = waitFor { runBlocking { repository.getWalletCoins() }?.filterNotNull()?.takeIf { it.isNotEmpty() } }
        val held = backend.auth.accounts[EMAIL]!!.wallet.balances
        assertTrue(stored.map { it.id }.containsAll(listOf("BTC", "ETH")))
        assertTrue(stored.first { it.id == "BTC" }.price!!.signum() > 0)
        // Polling goes on until BTC's walletVolumeNumber is present and positive, not only until
        // the flow emits.
        val shown = waitFor {
            runBlocking { repository.observeWalletCoins(false).first() }
                ?.filterNotNull()?.associateBy { it.coin.id }?.takeIf { it["BTC"]?.walletVolumeNumber?.signum() == 1 }
        }
        // compareTo ignores scale, so 0.5 and 0.50 count as equal where equals would not.
        assertEquals(0, held["BTC"]!!.available.compareTo(shown["BTC"]!!.walletVolumeNumber))
        assertEquals(0, BigDecimal("2").compareTo(shown["ETH"]!!.walletVolumeNumber))
    }

    private fun <T> waitFor(what: () -> T?): T {
        // Up to 200 tries with 50 ms sleeps, so at least about 10 s of wall time before the error.
        repeat(200) { idle(); what()?.let { return it }; Thread.sleep(50) }
        error("timed out")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    companion object {
        private const val EMAIL = "coins@example.com"
        private const val PASSWORD = "secret-pass-3"
        private const val PIN = "2468"
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            AndroidKeyStoreProvider.install()
            backend = Backend.start()
            // Set in @BeforeClass, before the test body first asks the application for its graph.
            System.setProperty("backend.url", backend.url)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }
}
