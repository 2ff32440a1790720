package com.mivetix.wallet.screens.buy

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.screens.swap.currencyPicker.SwapCurrencyPickerFragment
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Buy: the user opens the payment-method chooser, picks another provider's method, and the quote follows it; likewise
 *  another fiat currency picked in the fiat chooser, then another coin in the coin picker. */
@RunWith(RobolectricTestRunner::class)
class PaymentChooserTest : JobTest() {

    private fun RecyclerView.row(text: String) = (0 until childCount).map { getChildAt(it) }.firstOrNull { r -> shownTexts(r).any { it.text.toString() == text } }

    @Test
    fun choosesAnotherPaymentMethod() {
        val email = "chooser@example.com"
        signedUp(email)
        val activity = start()
        waitFor { activity.findViewById<View>(R.id.buyButton) }.performClick()
        val provider = waitFor { activity.findViewById<TextView>(R.id.paymentProviderName)?.takeIf { it.text.isNotEmpty() } }
        val first = provider.text.toString()
        activity.findViewById<EditText>(R.id.sourceInput)!!.setText("100")
        val quote = waitFor { activity.findViewById<TextView>(R.id.targetInput)?.text?.toString()?.toBigDecimalOrNull()?.takeIf { it.signum() == 1 } }
        pass()
        activity.findViewById<View>(R.id.paymentContainer)!!.performClick()

        // The chooser lists the providers; the user picks the bank transfer provider, then its SEPA method.
        val sheet = waitFor { findFragment<PaymentChooserBottomSheetFragment>(activity.supportFragmentManager)?.takeIf { it.dialog?.isShowing == true } }
        val providers = sheet.requireDialog().findViewById<RecyclerView>(R.id.providersList)!!
        pass()
        tappable(waitFor { providers.row("Bank transfer provider") }).performClick()
        val methods = sheet.requireDialog().findViewById<RecyclerView>(R.id.paymentsList)!!
        val method = waitFor { methods.row("SEPA") }
        pass()
        tappable(method).performClick()
        waitFor { Unit.takeIf { findFragment<PaymentChooserBottomSheetFragment>(activity.supportFragmentManager) == null } }

        // The buy screen shows the chosen method, and the quote is the bank provider's for the same 100 USD.
        waitFor { provider.takeIf { it.text.toString() != first } }
        val requote = waitFor { activity.findViewById<TextView>(R.id.targetInput)?.text?.toString()?.toBigDecimalOrNull()?.takeIf { it.signum() == 1 && it != quote } }
        pass()
        waitFor { activity.findViewById<View>(R.id.actionButton)?.takeIf { it.isEnabled } }.performClick()
        val order = waitFor { backend.auth.accounts[email]!!.wallet.transactions.singleOrNull { it.status == "pending" } }
        assertEquals("Bank transfer provider", order.meta!!.getAsJsonObject("fiat_to_crypto")["provider_name"].asString)
        // The order's BTC is the quote shown after the change, give or take the market's move since.
        assertTrue("$requote vs ${order.amount}", (order.amount - requote).abs() < requote.movePointLeft(3))
    }

    @Test
    fun choosesAnotherFiatAndCoin() {
        val email = "fiat@example.com"
        signedUp(email)
        val activity = start()
        waitFor { activity.findViewById<View>(R.id.buyButton) }.performClick()
        waitFor { activity.findViewById<TextView>(R.id.paymentProviderName)?.takeIf { it.text.isNotEmpty() } }
        activity.findViewById<EditText>(R.id.sourceInput)!!.setText("100")
        val quote = waitFor { activity.findViewById<TextView>(R.id.targetInput)?.text?.toString()?.toBigDecimalOrNull()?.takeIf { it.signum() == 1 } }
        pass()
        activity.findViewById<View>(R.id.sourceContainer)!!.performClick()

        // The fiat chooser lists the providers' fiat currencies; the user picks the euro.
        val chooser = waitFor { findFragment<CurrencyChooserFragment>(activity.supportFragmentManager)?.view }
        val list = chooser.findViewById<RecyclerView>(R.id.currencyList)!!
        val euro = waitFor { list.row("Euro") }
        pass()
        tappable(euro).performClick()
        waitFor { Unit.takeIf { findFragment<CurrencyChooserFragment>(activity.supportFragmentManager)?.view == null } }

        // The buy screen shows the backend's quote for 100 EUR, which buys more BTC than 100 USD.
        val eurQuote = waitFor { activity.findViewById<TextView>(R.id.targetInput)?.text?.toString()?.toBigDecimalOrNull()?.takeIf { it > quote } }
        waitFor { activity.findViewById<TextView>(R.id.sourceCode)?.takeIf { it.text.toString() == "EUR" } }
        assertEquals("BTC", activity.findViewById<TextView>(R.id.targetCode)!!.text.toString())

        // The user picks ETH as the coin to buy: shown, and quoted (100 EUR buy more ETH than BTC).
        pass()
        activity.findViewById<View>(R.id.targetContainer)!!.performClick()
        val picker = waitFor { findFragment<SwapCurrencyPickerFragment>(activity.supportFragmentManager)?.view }
        tappable(waitFor { shownTexts(picker).firstOrNull { it.text.toString() == "ETH" } }).also { pass() }.performClick()
        waitFor { activity.findViewById<TextView>(R.id.targetCode)?.takeIf { it.text.toString() == "ETH" } }
        val requote = waitFor { activity.findViewById<TextView>(R.id.targetInput)?.text?.toString()?.toBigDecimalOrNull()?.takeIf { it > eurQuote } }
        pass()
        waitFor { activity.findViewById<View>(R.id.actionButton)?.takeIf { it.isEnabled } }.performClick()
        val order = waitFor { backend.auth.accounts[email]!!.wallet.transactions.singleOrNull { it.status == "pending" } }
        assertEquals("EUR", order.meta!!.getAsJsonObject("fiat_to_crypto")["source_currency"].asString)
        assertEquals("ETH", order.currency)
        assertTrue("$requote vs ${order.amount}", (order.amount - requote).abs() < requote.movePointLeft(3))
    }
}
