/*
 * Looks up the icon and title views once per view holder, then registers an ItemBindingFunction as
 * the holder's bind callback and passes the click handler through.
 */
package app.support

import android.widget.ImageView
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.xgo.wallet.R

class ItemHolderInitializer(
    private val onItemClick: (Int) -> Unit,
) : (AdapterDelegateViewHolder<TextStyle>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewHolder<TextStyle>) {
        val iconView = holder.findViewById<ImageView>(R.id.icon)
        val titleView = holder.findViewById<TextView>(R.id.title)
        holder.bind(ItemBindingFunction(iconView, holder, titleView, onItemClick))
    }
}
