package app.dashboard

import android.view.ViewGroup
import app.inflate.ItemBinder

/**
 * Same inflation as GridItemInflater: by viewType, without attaching to the parent.
 */
object ListItemInflater : (ViewGroup, Int) -> Any {
    override fun invoke(parent: ViewGroup, viewType: Int): Any =
        ItemBinder.inflate(parent, viewType, parent, false)
}
