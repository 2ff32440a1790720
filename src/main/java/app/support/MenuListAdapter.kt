/*
 * Binds a list of Parcelable items into menu rows, treating each as a TextStyle. The holder caches
 * the icon and label views, binding tints both with the item's colour resource, and the diff
 * callback matches rows by TextStyle id.
 */
package app.support

import android.content.res.ColorStateList
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.xgo.wallet.R

/**
 * The rows of a menu sheet: each [TextStyle] entry shows its icon and label tinted with its
 * colour; a tap hands the entry to [onItemClick].
 */
class MenuListAdapter(
    private val onItemClick: (TextStyle) -> Unit,
) : ListAdapter<Parcelable, MenuListAdapter.MenuItemHolder>(MenuItemDiff()) {

    class MenuItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.requireViewById(R.id.menuIcon)
        val label: TextView = view.requireViewById(R.id.menuLabel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemHolder =
        MenuItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.menu_list_item, parent, false))

    override fun onBindViewHolder(holder: MenuItemHolder, position: Int) {
        // Every submitted item must be a TextStyle; any other Parcelable makes this cast throw.
        val item = getItem(position) as TextStyle
        // item.type is a colour resource id, for example the default R.color.black, resolved
        // against the row's context; this one value tints both the icon and the label.
        val color = ContextCompat.getColor(holder.itemView.context, item.type)
        holder.icon.setImageResource(item.icon)
        holder.icon.imageTintList = ColorStateList.valueOf(color)
        holder.label.text = item.text
        holder.label.setTextColor(color)
        // Set on every bind, so a recycled row replaces its earlier listener and reports its
        // current entry.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    class MenuItemDiff : DiffUtil.ItemCallback<Parcelable>() {
        /**
         * Two items that are not TextStyle both yield null ids and so count as the same item.
         */
        override fun areItemsTheSame(oldItem: Parcelable, newItem: Parcelable): Boolean =
            (oldItem as? TextStyle)?.id == (newItem as? TextStyle)?.id

        /**
         * TextStyle is a data class, so this compares id, icon, text and type.
         */
        override fun areContentsTheSame(oldItem: Parcelable, newItem: Parcelable): Boolean =
            oldItem == newItem
    }
}
