package extensions

import app.support.ViewBindingBottomSheet

/**
 * Opens the sheet at full height, expanded, once the dialog is shown.
 */
fun ViewBindingBottomSheet<*>.setupFragment() {
    applyFullHeight(true)
}
