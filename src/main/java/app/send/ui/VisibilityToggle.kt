/*
 * Gives any view a fixed visibility: VISIBLE when constructed with true and GONE otherwise, so
 * hidden views also give up their layout space.
 */
package app.send.ui

import android.view.View

internal class VisibilityToggle(
    private val visible: Boolean,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
