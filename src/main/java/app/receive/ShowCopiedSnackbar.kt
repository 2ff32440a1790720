/*
 * A callable object that shows a success-styled snackbar with the copied string on the fragment's
 * view. requireView throws if the fragment has no view.
 */
package app.receive

import app.support.SnackbarStyle
import app.support.showSnackbarRes
import com.mivetix.wallet.screens.receive.ReceiveAddressQRFragment
import com.xgo.wallet.R

class ShowCopiedSnackbar(private val fragment: ReceiveAddressQRFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireView().showSnackbarRes(
                R.string.copied,
                style = SnackbarStyle.SUCCESS
        )
    }
}
