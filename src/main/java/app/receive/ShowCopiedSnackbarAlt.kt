/*
 * Behaves the same as ShowCopiedSnackbar: a success-styled copied snackbar on the fragment's view,
 * which throws if the fragment has no view.
 */
package app.receive

import app.support.SnackbarStyle
import app.support.showSnackbarRes
import com.mivetix.wallet.screens.receive.ReceiveAddressQRFragment
import com.xgo.wallet.R

class ShowCopiedSnackbarAlt(private val fragment: ReceiveAddressQRFragment) : () -> Unit {
  override fun invoke() {
    fragment.requireView().showSnackbarRes(
        R.string.copied,
        style = SnackbarStyle.SUCCESS
    )
  }
}
