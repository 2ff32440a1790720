package app.utils.views

import android.graphics.Rect

/** Implemented by list adapters that give some items insets ([SectionsHeaderDecoration]). */
interface SpacingProvider {
    /** The insets of the item at [position], or null for none. */
    fun getItemInsets(position: Int): Rect?
}
