package app.support

import android.view.View

/**
 * Java entry point for a snackbar with a plain message (same as [SnackbarUtils.showSnackbar]).
 */
object Snackbars {
    @JvmStatic
    @JvmOverloads
    fun show(view: View, message: String, style: SnackbarStyle = SnackbarStyle.NEUTRAL) {
        SnackbarUtils.showSnackbar(view, message, style)
    }
}
