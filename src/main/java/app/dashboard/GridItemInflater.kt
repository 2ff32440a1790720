package app.dashboard

import android.view.ViewGroup
import app.inflate.ItemBinder

/**
 * Inflates by viewType without attaching to the parent; the RecyclerView adds the row itself.
 */
object GridItemInflater : (ViewGroup, Int) -> Any {
    override fun invoke(parent: ViewGroup, viewType: Int): Any =
        ItemBinder.inflate(parent, viewType, parent, false)
}
