package views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.utils.views.ItemOffsetProvider

/** Gives each row the offsets its adapter reports for that position (see [ItemOffsetProvider]). */
class SectionSpacing(private val adapter: ItemOffsetProvider) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.set(adapter.getItemOffset(position))
    }
}
