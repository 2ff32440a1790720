package com.mivetix.wallet.screens.receive

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import app.receive.ReceiveInternalQRFragmentArgs
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Receive Bitcoin: share the deposit address through the system's share chooser, copy it and the e-mail, share the payment link with its QR. */
@RunWith(RobolectricTestRunner::class)
class ReceiveShareTest : ReceiveJobTest() {

    @Test
    fun sharesAndCopiesTheDepositAddress() {
        val (activity, fragment) = openReceive(EMAIL)
        val address = waitFor { fragment.binding.address.text?.toString()?.takeIf { it.isNotBlank() } }
        assertEquals(backend.auth.accounts[EMAIL]!!.wallet.addresses["BTC"]!!.last(), address)
        // The address's QR code is drawn on the screen.
        waitFor { (fragment.binding.addressQrImage.drawable as? BitmapDrawable)?.bitmap }

        // "Share" opens the system chooser with a text that names the coin and carries the address.
        pass()
        fragment.binding.share.performClick()
        val chooser = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Bitcoin (BTC)\n") && text.endsWith(": $address"))

        // Tapping the address copies it to the clipboard.
        pass()
        fragment.binding.address.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = waitFor { clipboard.primaryClip }
        assertEquals(address, clip.getItemAt(0).text.toString())
        // Tapping the e-mail copies it too.
        fragment.binding.email.also { pass() }.performClick()
        waitFor { clipboard.primaryClip?.getItemAt(0)?.text?.takeIf { it.toString() == EMAIL } }

        // The payment link of the user's ID is shared with its QR image.
        val linkShare = waitFor { fragment.binding.userIdShareButton.takeIf { it.isEnabled } }
        pass()
        linkShare.performClick()
        val linkChooser = waitFor { shadowOf(activity).nextStartedActivity }
        val link = linkChooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val externalId = backend.auth.accounts[EMAIL]!!.wallet.externalId
        assertTrue(Uri.decode(link.getStringExtra(Intent.EXTRA_TEXT)!!).contains("/api/v1/send?code=BTC&externalid=$externalId"))
        assertEquals("image/png", link.type)
        val image = link.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The QR image is the PNG written to the share cache that the app's FileProvider serves.
        assertEquals("com.xgo.wallet", image.authority)
        assertTrue(File(activity.filesDir, "share/" + image.lastPathSegment).length() > 0)
    }

    /** The wallet ID tab: the full ID shown and copied; its QR's payment link carries the bare permalink, which the payer's send screen completes. */
    @Test
    fun copiesTheWalletIdAndShowsItsLink() {
        val (activity, fragment) = openReceive("walletid@example.com", permalink = "kim-wallet")
        val fullId = "kim-wallet" + activity.getString(R.string.wallet_id_suffix)
        waitFor { fragment.binding.walletId.takeIf { it.text.toString() == fullId } }
        pass()
        fragment.binding.walletId.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        waitFor { clipboard.primaryClip?.getItemAt(0)?.text?.takeIf { it.toString() == fullId } }
        val qrButton = waitFor { fragment.binding.walletIdQrButton.takeIf { it.isEnabled } }
        pass()
        qrButton.performClick()
        val qr = waitFor { findFragment<ReceiveInternalQRFragment>(activity.supportFragmentManager)?.takeIf { it.dialog?.isShowing == true } }
        val link = Uri.decode(ReceiveInternalQRFragmentArgs.fromBundle(qr.requireArguments()).link)
        assertTrue(link, link.contains("/api/v1/send?code=BTC&walletid=kim-wallet") && !link.contains(fullId))
    }

    companion object {
        private const val EMAIL = "sharer@example.com"
    }
}
