package app.utils.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Applies the insets [provider] gives each item (e.g. the margins of grid cards). */
class SectionsHeaderDecoration(private val provider: SpacingProvider) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val insets = if (position == RecyclerView.NO_POSITION) null else provider.getItemInsets(position)
        if (insets != null) outRect.set(insets) else outRect.set(0, 0, 0, 0)
    }
}
