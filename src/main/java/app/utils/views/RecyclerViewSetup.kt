package app.utils.views

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Setup shared by the horizontal lists nested in a vertical list: items snap into place and the
 * inner list leaves nested scrolling to its parent.
 */
class RecyclerViewSetup {
    fun configure(recyclerView: RecyclerView) {
        recyclerView.isNestedScrollingEnabled = false
        LinearSnapHelper().attachToRecyclerView(recyclerView)
    }
}
