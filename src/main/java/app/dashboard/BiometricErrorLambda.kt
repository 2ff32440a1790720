/*
 * Shows a failure snackbar for any biometric error code; if the fragment's view is already null,
 * nothing is shown.
 */
package app.dashboard

import app.support.SnackbarStyle
import app.support.showSnackbarRes
import com.xgo.wallet.R

class BiometricErrorLambda (
    private val fragment: DashboardFragment
) : (Int) -> Unit {

    override fun invoke(errorCode: Int) {
        fragment.view?.showSnackbarRes(
            R.string.biometric_enable_error,
            SnackbarStyle.FAIL
        )
    }

}
