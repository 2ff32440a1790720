/*
 * Sets a target's right padding to the given view's measuredWidth plus 16 dp, converted by
 * dpToPxXdpi. measuredWidth is zero before measuring, so this is used after layout.
 */
package app.send.ui

import android.view.View
import app.support.dpToPxXdpi

internal class TrailingPaddingLambda(private val view: View) : (View) -> Unit {
    override fun invoke(target: View) {
        val padding = view.measuredWidth + dpToPxXdpi(16).toInt()
        target.setPadding(target.paddingLeft, target.paddingTop, padding, target.paddingBottom)
    }
}
