package app.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row holder that remembers the item it was last bound to. */
open class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
    var item: Any? = null

    fun boundItem(): Any? = item
}
