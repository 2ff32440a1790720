package app.list

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A row holder over a view binding that remembers the model it was last bound to. */
open class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    var model: Any? = null

    fun boundModel(): Any? = model
}
