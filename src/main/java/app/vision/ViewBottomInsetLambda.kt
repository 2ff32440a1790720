package app.vision

import android.graphics.Rect
import android.view.View
import kotlin.jvm.internal.Lambda
import l1.s0_2

internal class ViewBottomInsetLambda(private val view: View,
                                     private val consume: Boolean) : Lambda<Any?>(3), (View, s0_2, Rect) -> Any? {

    override fun invoke(parent: View, insets: s0_2, rect: Rect): Any {
        // Built from rect.bottom, not the current padding, so repeat calls don't stack. For
        // example, 16 plus an insets.d() of 48 gives 64.
        view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                rect.bottom + insets.d()
        )
        return if (consume) {
            insets.j(Rect(
                    insets.e(),
                    insets.g(),
                    insets.f(),
                    0)
            )
        } else
            insets
    }
}
