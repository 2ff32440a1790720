/*
 * Shows each emitted string in a failure-styled snackbar on the fragment's root view.
 */
package app.send.ui

import app.support.SnackbarStyle
import app.support.SnackbarUtils
import com.mivetix.wallet.screens.send.SendFragment
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorMessageCollector(
    private val fragment: SendFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // requireView throws if the fragment has no view, so emissions must only arrive while the
        // view exists.
        SnackbarUtils.showSnackbar(
            fragment.requireView(),
            value,
            SnackbarStyle.FAIL,
            8
        )
    }
}
