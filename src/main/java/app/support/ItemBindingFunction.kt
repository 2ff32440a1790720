/*
 * Binds a TextStyle row. It sets the icon, tints the icon and title with the item's colour
 * resource resolved through the holder's context, sets the title text, and adds a click listener.
 * Payloads are ignored, so every bind redoes all of it.
 */
package app.support

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

class ItemBindingFunction(
    private val iconView: ImageView,
    private val holder: AdapterDelegateViewHolder<TextStyle>,
    private val titleView: TextView,
    private val onItemClick: (Int) -> Unit,
) : (List<*>) -> Unit {
    override fun invoke(payloads: List<*>) {
        iconView.setImageResource(holder.item.iconRes)

        @ColorRes
        val color = holder.item.colorRes
        @ColorInt
        val cl = holder.context.getColor(color)

        iconView.imageTintList = ColorStateList.valueOf(cl)
        titleView.text = holder.item.text
        titleView.setTextColor(cl)
        // holder.item is read at click time, so the label resource reported is that of the item
        // bound when the click happens.
        holder.itemView.setOnClickListener { onItemClick(holder.item.labelRes) }
    }
}
