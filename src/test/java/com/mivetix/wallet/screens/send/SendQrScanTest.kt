package com.mivetix.wallet.screens.send

import android.app.Activity
import android.content.Intent
import com.google.zxing.client.android.Intents
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Send XRP: the scan button opens the QR scanner; its result (address and destination tag) fills the send form. */
@RunWith(RobolectricTestRunner::class)
class SendQrScanTest : SendJobTest() {

    @Test
    fun fillsTheFormFromAScannedCode() {
        val (activity, binding) = openSend("scanner@example.com", "XRP", "100", "XRP")

        // XRP is paid out with a destination tag: its scan button starts the scanner.
        waitFor { binding.scanCryptoPaymentId.takeIf { it.isShown } }.performClick()
        idle()
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals(QRScannerActivity::class.java.name, scan.intent.component!!.className)
        // The scanner hands back what it read (no camera here: the result a scan gives).
        val address = "rExternalRecipient000000000000000"
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "$address\$paymentid=778899"))
        waitFor { binding.address.takeIf { it.text.toString() == address } }
        waitFor { binding.cryptoPaymentId.takeIf { it.text.toString() == "778899" } }
    }
}
