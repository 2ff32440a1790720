/*
 * Shows a success-styled snackbar with the copied string on the given view when invoked.
 */
package app.setup2fa

import android.view.View
import app.support.SnackbarStyle
import app.support.SnackbarUtils
import com.xgo.wallet.R

class CopyToClipboardAction(val view: View) : () -> Unit {

  override fun invoke() {
    SnackbarUtils.showSnackbarRes(view, R.string.copied, SnackbarStyle.SUCCESS)
  }
}
