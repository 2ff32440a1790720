package com.mivetix.wallet.screens.send

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Send XRP: the scan button opens the QR scanner; its result (address and destination tag) fills the send form. */
@RunWith(RobolectricTestRunner::class)
class SendQrScanTest : SendJobTest() {

    @Test
    fun fillsTheFormFromAScannedCode() {
        val (activity, binding) = openSend("scanner@example.com", "XRP", "100", "XRP")

        // XRP is paid out with a destination tag: its scan button starts the scanner.
        val address = "rExternalRecipient000000000000000"
        scan(activity, waitFor { binding.scanCryptoPaymentId.takeIf { it.isShown } }, "$address\$paymentid=778899")
        waitFor { binding.address.takeIf { it.text.toString() == address } }
        waitFor { binding.cryptoPaymentId.takeIf { it.text.toString() == "778899" } }
    }
}
