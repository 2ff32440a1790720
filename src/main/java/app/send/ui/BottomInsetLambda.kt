/*
 * Sets a view's bottom padding and keeps the other three sides. A visible value of true gives zero
 * bottom padding; false gives insets.bottom.
 */
package app.send.ui

import android.view.View
import androidx.core.graphics.Insets

internal class BottomInsetLambda(
    private val visible: Boolean,
    private val insets: Insets
) : (View) -> Unit {
    override fun invoke(target: View) {
        if (visible) {
            target.setPadding(target.paddingLeft, target.paddingTop, target.paddingRight, 0)
        } else {
            target.setPadding(target.paddingLeft, target.paddingTop, target.paddingRight, insets.bottom)
        }
    }
}
