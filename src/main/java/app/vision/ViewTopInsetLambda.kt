package app.vision

import android.graphics.Rect
import android.view.View
import kotlin.jvm.internal.Lambda
import l1.s0_2

internal class ViewTopInsetLambda(private val view: View,
                                  private val consume: Boolean) : Lambda<Any?>(3), (View, s0_2, Rect) -> Any? {

    override fun invoke(parent: View, insets: s0_2, rect: Rect): Any {
        // Top padding is rect.top plus insets.g(), not the current padding, so repeat calls don't
        // stack.
        view.setPadding(view.paddingLeft,
                rect.top + insets.g(),
                view.paddingRight,
                view.paddingBottom)
        // consume sets the second Rect side to 0.
        return if (consume) {
            insets.j(Rect(insets.e(),
                    0,
                    insets.f(),
                    insets.d())
            )
        } else
            insets
    }
}
