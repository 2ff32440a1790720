package com.mivetix.wallet.screens.receive

import android.graphics.drawable.BitmapDrawable
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Receive Bitcoin: the address's QR screen, then the QR screen of the user's payment link. */
@RunWith(RobolectricTestRunner::class)
class ReceiveQrTest : ReceiveJobTest() {

    @Test
    fun showsTheQrScreens() {
        val (activity, fragment) = openReceive(EMAIL)
        // "Show QR" opens the address's QR screen, titled with the coin.
        waitFor { fragment.binding.address.text?.takeIf { it.isNotBlank() } }
        pass()
        fragment.binding.showAddressQr.performClick()
        val addressQr = waitFor { findFragment<ReceiveAddressQRFragment>(activity.supportFragmentManager)?.takeIf { it.dialog?.isShowing == true } }
        waitFor { (addressQr.getBinding().addressQrImage.drawable as? BitmapDrawable)?.bitmap }
        assertTrue(addressQr.getBinding().addressTitle.text.contains("Bitcoin"))
        addressQr.dismiss()

        val qrButton = waitFor { fragment.binding.userIdQrButton.takeIf { it.isEnabled } }
        pass()
        qrButton.performClick()
        val qr = waitFor { findFragment<ReceiveInternalQRFragment>(activity.supportFragmentManager)?.takeIf { it.dialog?.isShowing == true } }
        waitFor { (qr.getBinding().qrImage.drawable as? BitmapDrawable)?.bitmap }
        // The screen's disclaimer names the coin.
        assertTrue(qr.getBinding().disclaimer.text.toString(), qr.getBinding().disclaimer.text.contains("BTC"))
    }

    companion object {
        private const val EMAIL = "qr@example.com"
    }
}
