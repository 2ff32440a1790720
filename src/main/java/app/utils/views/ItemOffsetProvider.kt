package app.utils.views

import android.graphics.Rect

/**
 * Implemented by list adapters that give each row its own offsets (in pixels).
 */
interface ItemOffsetProvider {
    fun getItemOffset(position: Int): Rect
}
