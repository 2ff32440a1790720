/*
 * Sets the stored view's top padding from the system window inset and ignores the parent argument.
 * It returns insets for further dispatch, and with consume set the top inset is zeroed, so
 * whatever receives them sees no top inset. It acts as a three-argument function through Lambda
 * with arity 3.
 */
package app.vision

import android.graphics.Rect
import android.view.View
import kotlin.jvm.internal.Lambda
import androidx.core.view.WindowInsetsCompat

internal class ViewTopInsetLambda(private val view: View,
                                  private val consume: Boolean) : Lambda<Any?>(3), (View, WindowInsetsCompat, Rect) -> Any? {

    override fun invoke(parent: View, insets: WindowInsetsCompat, rect: Rect): Any {
        // Top padding is rect.top plus insets.systemWindowInsetTop, not the current padding, so repeat calls don't
        // stack.
        view.setPadding(view.paddingLeft,
                rect.top + insets.systemWindowInsetTop,
                view.paddingRight,
                view.paddingBottom)
        // With consume, insets of left 0, top 24, right 0 and bottom 48 come back as 0, 0, 0, 48;
        // for example, rect.top 8 with top inset 24 gives padding 32.
        return if (consume) {
            insets.replaceSystemWindowInsets(Rect(insets.systemWindowInsetLeft,
                    0,
                    insets.systemWindowInsetRight,
                    insets.systemWindowInsetBottom)
            )
        } else
            insets
    }
}
