package news

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

/**
 * Does no setup on the holder, so divider rows bind nothing and get no listeners.
 */
object DividerBinder : (AdapterDelegateViewHolder<Any>) -> Unit {
    override fun invoke(p1: AdapterDelegateViewHolder<Any>) {

    }
}
