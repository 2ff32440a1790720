package app.utils.views

import android.view.View

/**
 * Follows the keyboard (IME) inset of [view] through [listener], a global layout listener that
 * asks for insets again when the inset changes; needed before API 30.
 */
class ViewInsetsHolder(@JvmField val view: View) {
    @JvmField
    var lastImeInset: Int? = null

    @JvmField
    val listener = InsetsLayoutListener(this)
}
