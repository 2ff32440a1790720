/*
 * Tests the send form's behaviour once openSend has signed up an account, funded it and passed the
 * dashboard, the coin picker and the onboarding. Each test then types into or scans into the
 * SendFragment binding. Results are checked against the fake backend's wallet or the form's own
 * fields. Scans go through scan(), which answers the scanner's start with a given result, so no
 * camera runs.
 */
package com.mivetix.wallet.screens.send

import app.support.MoneyFormatter
import com.xgo.wallet.R
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The send form: its onboarding, the backend's fee estimate, the destination tag sent, an invalid address refused, a scanned
 *  payment link, a scanned address. */
@RunWith(RobolectricTestRunner::class)
class SendFormTest : SendJobTest() {

    @Test
    fun showsTheOnboardingOnceAndTheFeeEstimate() {
        val (activity, binding) = openSend("feepayer@example.com")
        // openSend records the onboarding texts before closing the sheet. The list is the failure
        // message, so a miss shows what was shown.
        assertTrue(onboardingTexts.toString(), activity.getString(R.string.send_onboarding_description, activity.getString(R.string.broker)) in onboardingTexts)
        // Closing the onboarding clears this preference, which keeps it from showing again.
        assertEquals(false, graph.providerWalletPreferencesProvider.get().showSendOnboarding2)

        binding.address.setText("bc1qexternalrecipient0000000000000000")
        binding.addressAmount.setText("0.1")
        // The expected text is the backend's fee for 0.1 BTC, formatted with the coin suffix the
        // same way the screen formats it.
        val fee = MoneyFormatter.formatWithSuffix(backend.services.fee("BTC", BigDecimal("0.1")), "BTC")
        waitFor { binding.errorLabel.takeIf { it.text?.toString() == fee } }
    }

    @Test
    fun sendsTheDestinationTag() {
        // XRP is deposited as 100 and listed in the picker under the name "XRP".
        val (activity, binding) = openSend("memo@example.com", "XRP", "100", "XRP")
        val address = "rExternalRecipient000000000000000"
        binding.address.setText(address)
        // The destination tag field is shown only for this coin. The block yields null until it is
        // visible.
        waitFor { binding.cryptoPaymentId.takeIf { it.isShown } }.setText("778899")
        binding.addressAmount.setText("10")
        waitFor { binding.addressSend.takeIf { it.isEnabled } }
        pass()
        binding.addressSend.performClick()
        waitFor { findFragment<SendCompleteFragment>(activity.supportFragmentManager)?.view }
        val tx = backend.auth.accounts["memo@example.com"]!!.wallet.transactions.single { it.type == "withdraw" }
        assertEquals(address, tx.address)
        // The backend stores the destination tag as the transaction's comment.
        assertEquals("778899", tx.comment)
    }

    @Test
    fun refusesAnInvalidAddress() {
        val (activity, binding) = openSend("typo@example.com")
        binding.address.setText("not a bitcoin address")
        binding.addressAmount.setText("0.1")
        // The button enables with any non-empty address, so the address is only checked when
        // sending.
        waitFor { binding.addressSend.takeIf { it.isEnabled } }
        pass()
        binding.addressSend.performClick()
        // The address error is shown on the amount field's layout.
        waitFor { binding.amountInputLayout.error?.toString()?.takeIf { it == activity.getString(R.string.send_address_input_error) } }
        val wallet = backend.auth.accounts["typo@example.com"]!!.wallet
        assertTrue(wallet.transactions.none { it.type == "withdraw" })
        // compareTo ignores scale, so 0.50 and 0.5 compare equal. The balance is untouched.
        assertEquals(0, wallet.balance("BTC").available.compareTo(BigDecimal("0.5")))
    }

    @Test
    fun fillsTheReceiverFromAScannedPaymentLink() {
        signedUp("payee@example.com")
        val payee = backend.auth.accounts["payee@example.com"]!!.wallet.externalId
        val (activity, binding) = openSend("linkpayer@example.com")
        // Tab 1 is the recipient tab, whose scan button reads payment links.
        binding.tabs.getTabAt(1)!!.view.performClick()
        idle()
        pass()
        // The payee's payment link, as their receive screen shares it.
        scan(activity, binding.scanExternalId, "https://link.example/api/v1/send?code=BTC&externalid=$payee")
        // The link's externalid parameter lands in the recipient field.
        waitFor { binding.memoInput.takeIf { it.text.toString() == payee } }
    }

    @Test
    fun fillsTheAddressFromAScan() {
        val (activity, binding) = openSend("addressscan@example.com")
        val address = "bc1qscannedrecipient00000000000000000"
        scan(activity, binding.scanAddress, address)
        waitFor { binding.address.takeIf { it.text.toString() == address } }
    }
}
