package com.mivetix.wallet.screens.send

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.databinding.SendFragmentBinding
import com.mivetix.wallet.MainActivity
import com.xgo.wallet.R
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Send to another user by e-mail or wallet ID (the send screen's "Email or user ID" tab); an unknown recipient and too large an amount are refused. */
@RunWith(RobolectricTestRunner::class)
class SendOffchainTest : SendJobTest() {

    @Test
    fun sendsToAnotherUsersEmail() {
        signedUp("friend@example.com")
        val (activity, binding) = openInternalSend("payer@example.com")
        val complete = send(activity, binding, "friend@example.com")
        assertEquals("friend@example.com", complete.findViewById<TextView>(R.id.address)!!.text.toString())
        val tx = backend.auth.accounts["friend@example.com"]!!.wallet.transactions.single { it.type == "deposit" }
        assertEquals(0, tx.amount.compareTo(BigDecimal("0.1")))
        assertEquals(0, backend.auth.accounts["payer@example.com"]!!.wallet.balance("BTC").available.compareTo(BigDecimal("0.4")))
        // The complete screen: the amount sent, no fee, the amount the friend gets, each once with its code.
        assertEquals("0.10 BTC", complete.findViewById<TextView>(R.id.amount)!!.text.toString())
        assertEquals("Fee: 0.00 BTC", complete.findViewById<TextView>(R.id.fee)!!.text.toString())
        assertEquals("Recipient gets 0.10 BTC", complete.findViewById<TextView>(R.id.received)!!.text.toString())
    }

    @Test
    fun sendsToAnotherUsersWalletId() {
        signedUp("ines.moura@post.test")
        backend.auth.accounts["ines.moura@post.test"]!!.wallet.permalink = "ines-moura-7"
        val (activity, binding) = openInternalSend("rui.payer@example.com")
        // Typed as the profile shows it: the permalink and the wallet ID suffix; the suffix is stripped before sending.
        val walletId = "ines-moura-7" + activity.getString(R.string.wallet_id_suffix)
        val complete = send(activity, binding, walletId)
        assertEquals(walletId, complete.findViewById<TextView>(R.id.address)!!.text.toString())
        val tx = backend.auth.accounts["ines.moura@post.test"]!!.wallet.transactions.single { it.type == "deposit" }
        assertEquals(0, tx.amount.compareTo(BigDecimal("0.1")))
        val payer = backend.auth.accounts["rui.payer@example.com"]!!.wallet
        assertEquals("ines-moura-7", payer.transactions.single { it.type == "withdraw" }.address)
        assertEquals(0, payer.balance("BTC").available.compareTo(BigDecimal("0.4")))
    }

    /** A payment link with a wallet ID (as the receive screen shares it), opened in the app, starts the send screen with that recipient. */
    @Test
    fun aPaymentLinkWithAWalletIdOpensTheSendScreen() {
        signedUp("link.payer@example.com")
        backend.deposit("link.payer@example.com", "BTC", "0.5")
        runBlocking { graph.providerUserRepositoryProvider.get().savePermalink("link-payer") } // links wait for a wallet ID
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { idle(); unlock(it.get()) }
        waitFor { shownTexts(main.get().window.decorView).firstOrNull { it.text.toString().endsWith(" BTC") && it.text.startsWith("0.5") } }
        pass()
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(backend.url + "api/v1/send?code=BTC&walletid=ines-moura-7")))
        val intent = waitFor { shadowOf(main.get()).nextStartedActivity }
        assertEquals(SendActivity::class.java.name, intent.component!!.className)
        val send = Robolectric.buildActivity(SendActivity::class.java, intent).setup().get().also { idle() }
        val binding = waitFor { findFragment<SendFragment>(send.supportFragmentManager) }.binding
        waitFor { binding.memoInput.takeIf { it.text.toString() == "ines-moura-7" + send.getString(R.string.wallet_id_suffix) } }
    }

    @Test
    fun refusesAnUnknownRecipientAndTooLargeAnAmount() {
        val (activity, binding) = openInternalSend("lone@example.com")
        binding.memoInput.setText("friend@example.com")
        binding.secondInput.setText("0.6")
        pass()
        assertFalse(binding.internalSend.isEnabled)

        binding.memoInput.setText("nobody at all")
        binding.secondInput.setText("0.1")
        waitFor { binding.internalSend.takeIf { it.isEnabled } }
        pass()
        binding.internalSend.performClick()
        val error = activity.getString(R.string.send_receiver_input_error)
        waitFor { shownTexts(activity.window.decorView).firstOrNull { it.text.toString() == error } }
        assertTrue(backend.auth.accounts["lone@example.com"]!!.wallet.transactions.none { it.type == "withdraw" })
        assertEquals(0, backend.auth.accounts["lone@example.com"]!!.wallet.balance("BTC").available.compareTo(BigDecimal("0.5")))
    }

    /** Sends 0.1 to [recipient] from the open tab; returns the complete screen. */
    private fun send(activity: MainActivity, binding: SendFragmentBinding, recipient: String): View {
        binding.memoInput.setText(recipient)
        binding.secondInput.setText("0.1")
        waitFor { binding.internalSend.takeIf { it.isEnabled } }
        pass()
        binding.internalSend.performClick()
        return waitFor { findFragment<SendCompleteFragment>(activity.supportFragmentManager)?.view }
    }

    /** As SendTest: dashboard, Send, Bitcoin; then the "Email or user ID" tab. */
    private fun openInternalSend(email: String): Pair<MainActivity, SendFragmentBinding> {
        val (activity, binding) = openSend(email)
        binding.tabs.getTabAt(1)!!.view.performClick()
        idle()
        assertTrue(binding.pasteLayout.visibility == View.VISIBLE)
        return activity to binding
    }
}
