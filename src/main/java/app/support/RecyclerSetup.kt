package app.support

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives the list a vertical linear layout and the given over-scroll mode (View.OVER_SCROLL_*).
 */
fun RecyclerView.setupRecycler(overScrollMode: Int) {
    layoutManager = LinearLayoutManager(context)
    this.overScrollMode = overScrollMode
}
