package app.support

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Runs [action] on each view of the array, in order. */
fun Array<out View>.forEachView(action: (View) -> Unit) {
    forEach(action)
}

/** Closes the soft keyboard opened for this view's window. */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}
