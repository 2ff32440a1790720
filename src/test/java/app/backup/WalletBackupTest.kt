/*
 * Checks that an address created through WalletBackup for BTC is the only one listed for BTC
 * afterwards. The account is a fresh signup on its own backend.
 */
package app.backup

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

/** Receive: a deposit address created through WalletBackup is then listed for its currency. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletBackupTest {
    /**
     * A new graph per test gives each run its own backend.
     */
    private val graph = TestGraph(RuntimeEnvironment.getApplication())

    @After
    fun stop() = graph.backend.shutdown()

    @Test
    fun createdAddressIsListed() = runBlocking {
        // Signing up first gives the client a session for the wallet calls.
        graph.authService.signup("Secret-123", "dan@example.org", null, "Dan")
        val backup = WalletBackup(graph.api(WalletApi::class.java))
        val created = backup.createAddress("BTC")
        // Comparing whole lists also checks that a fresh account starts with no other BTC address.
        assertEquals(listOf(created.address), backup.getAddresses("BTC").map { it.address })
    }
}
