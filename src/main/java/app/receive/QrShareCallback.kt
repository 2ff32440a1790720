package app.receive

import android.content.Intent
import android.net.Uri
import com.mivetix.wallet.screens.receive.ReceiveAddressQRFragment

/** Opens the system share sheet for the saved QR image of the receive screen. */
class QrShareCallback(private val fragment: ReceiveAddressQRFragment) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        fragment.startActivity(Intent.createChooser(intent, null))
    }
}
