package app.support

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import app.observers3.FormClickListener

class ItemBindingFunction(
    private val iconView: ImageView,
    private val holder: df.b_2<TextStyle>,
    private val titleView: TextView,
    private val onItemClick: (Int) -> Unit,
) : (List<*>) -> Unit {
    /**
     * Payloads are ignored; every bind redraws icon, tint, title and click listener.
     */
    override fun invoke(payloads: List<*>) {
        iconView.setImageResource(holder.A().iconRes)

        @ColorRes
        val color = holder.A().colorRes
        @ColorInt
        val cl = holder.v.getColor(color)

        iconView.imageTintList = ColorStateList.valueOf(cl)
        titleView.text = holder.A().text
        titleView.setTextColor(cl)
        holder.itemView.setOnClickListener(FormClickListener(onItemClick, holder, 3))
    }
}
