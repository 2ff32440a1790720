/*
 * Serves as a no-argument callback that shows the success-styled "copied" snackbar on the
 * fragment's view; requireView throws if the fragment has no view.
 */
package app.receive

import app.support.SnackbarStyle
import app.support.SnackbarUtils
import com.mivetix.wallet.screens.receive.ReceiveInternalQRFragment
import com.xgo.wallet.R

class CopiedToastAction(
    private val fragment: ReceiveInternalQRFragment
) : () -> Unit {
    override fun invoke() {
        SnackbarUtils.showSnackbarRes(
            fragment.requireView(),
            R.string.copied,
            SnackbarStyle.SUCCESS
        )
    }
}
