package com.mivetix.wallet.screens.transfers

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidkeystore.AndroidKeyStoreProvider
import androidx.test.core.app.ApplicationProvider
import app.callbacks.AppComponent
import backend.Backend
import com.mivetix.wallet.MainActivity
import com.mivetix.wallet.MainApplication
import com.xgo.wallet.R
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.time.Duration

/** Swap: a signed-in user holding BTC opens Swap on the dashboard, types 0.1 BTC and swaps it into ETH. */
@RunWith(RobolectricTestRunner::class)
class SwapTest {

    @Test
    fun swapsBtcIntoEth() {
        // Signed up, confirmed and PIN set through the app's own AuthService from the graph.
        val auth = (ApplicationProvider.getApplicationContext<MainApplication>().generatedComponent() as AppComponent)
            .providerAuthServiceProvider.get()
        val email = "swapper@example.com"
        runBlocking {
            auth.signup("swap-password-1", email)
            auth.emailConfirm(backend.mailbox(email).last())
            auth.pinSetup("1234")
        }
        shadowOf(Looper.getMainLooper()).idle()
        backend.deposit(email, "BTC", "1")

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.findViewById<View>(R.id.swapButton) }.performClick()
        // The screen preselects BTC (the coin held) as the source and ETH as the target.
        waitFor { activity.findViewById<TextView>(R.id.sourceBalance)?.takeIf { it.text.toString() == "1" } }
        activity.findViewById<EditText>(R.id.sourceInput)!!.setText("0.1")
        waitFor { activity.findViewById<TextView>(R.id.targetInput)?.takeIf { it.text.toString().toBigDecimalOrNull()?.signum() == 1 } }
        waitFor { activity.findViewById<View>(R.id.actionButton)?.takeIf { it.isEnabled } }.performClick()

        val shown = waitFor { activity.findViewById<TextView>(R.id.targetAmount)?.text?.toString()?.takeIf { it.startsWith("+") } }
        assertEquals("\u22120.1", activity.findViewById<TextView>(R.id.sourceAmount)!!.text.toString())
        val wallet = backend.auth.accounts[email]!!.wallet
        assertEquals(0, wallet.balance("BTC").available.compareTo(BigDecimal("0.9")))
        assertEquals(0, wallet.balance("ETH").available.compareTo(BigDecimal(shown.removePrefix("+"))))
        assertTrue(wallet.transactions.any { it.type == "swap" })
    }

    private fun <T : Any> waitFor(find: () -> T?): T {
        repeat(300) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); find()?.let { return it }; Thread.sleep(30) }
        error("not shown")
    }

    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            AndroidKeyStoreProvider.install()
            backend = Backend.start()
            System.setProperty("backend.url", backend.url)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }
}
