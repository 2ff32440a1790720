package ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BottomSpacingDecoration(@JvmField val spacing: Int) : RecyclerView.l_2() {
    override fun d(outRect: Rect, view: View, parent: RecyclerView) {
        // Don't set padding for the last item
        val lastItem = (parent.adapter?.f() ?: 0) - 1
        // With no adapter the compared value is -1.
        if (parent.J(view) != lastItem) {
            outRect.bottom = spacing
        }
    }
}
