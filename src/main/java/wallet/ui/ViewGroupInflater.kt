package wallet.ui

import android.view.ViewGroup
import app.layout.ItemBinder

object ViewGroupInflater : (ViewGroup, Int) -> Any {

    /**
     * The caller gets whatever ItemBinder.bind returns for this view type, typed as Any.
     */
    override fun invoke(parent: ViewGroup, viewType: Int) = ItemBinder.bind(parent, viewType, parent, false)
}
