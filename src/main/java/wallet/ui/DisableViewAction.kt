/*
 * Disables any view it receives; it never re-enables one.
 */
package wallet.ui

import android.view.View

object DisableViewAction : Function1<View, Unit> {
    override fun invoke(view: View) {
        view.isEnabled = false
    }
}
