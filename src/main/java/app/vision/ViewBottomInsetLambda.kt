/*
 * Sets the stored view's bottom padding from the system window inset and ignores the parent
 * argument. It returns insets for further dispatch, and with consume set the bottom inset is
 * zeroed, so whatever receives them sees no bottom inset. Extending Lambda with arity 3 lets it
 * act as a three-argument function.
 */
package app.vision

import android.graphics.Rect
import android.view.View
import kotlin.jvm.internal.Lambda
import androidx.core.view.WindowInsetsCompat

internal class ViewBottomInsetLambda(private val view: View,
                                     private val consume: Boolean) : Lambda<Any?>(3), (View, WindowInsetsCompat, Rect) -> Any? {

    override fun invoke(parent: View, insets: WindowInsetsCompat, rect: Rect): Any {
        // Built from rect.bottom, not the current padding, so repeat calls don't stack. For
        // example, 16 plus an insets.systemWindowInsetBottom of 48 gives 64.
        view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                rect.bottom + insets.systemWindowInsetBottom
        )
        // With consume, insets of left 0, top 24, right 0 and bottom 48 come back as 0, 24, 0, 0.
        return if (consume) {
            insets.replaceSystemWindowInsets(Rect(
                    insets.systemWindowInsetLeft,
                    insets.systemWindowInsetTop,
                    insets.systemWindowInsetRight,
                    0)
            )
        } else
            insets
    }
}
