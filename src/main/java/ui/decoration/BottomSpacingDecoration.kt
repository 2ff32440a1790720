/*
 * Adds spacing pixels below every adapter item except the last. Example: with 5 items, positions 0
 * to 3 get the bottom offset and position 4 gets none.
 */
package ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BottomSpacingDecoration(@JvmField val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Don't set padding for the last item
        val lastItem = (parent.adapter?.itemCount ?: 0) - 1
        if (parent.getChildAdapterPosition(view) != lastItem) {
            outRect.bottom = spacing
        }
    }
}
