package wallet.ui

import android.view.ViewGroup
import app.layout.ItemBinder

object ListItemInflater : (ViewGroup, Int) -> Any {

    /**
     * Same call as ViewGroupInflater: forwards parent and viewType to ItemBinder with false.
     */
    override fun invoke(parent: ViewGroup, viewType: Int) = ItemBinder.bind(parent, viewType, parent, false)
}
