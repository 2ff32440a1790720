package app.support

import android.widget.ImageView
import android.widget.TextView
import com.xgo.wallet.R

class ItemHolderInitializer(
    private val onItemClick: (Int) -> Unit,
) : (df.b_2<TextStyle>) -> Unit {
    /**
     * Views are looked up once per holder and reused by every bind call.
     */
    override fun invoke(holder: df.b_2<TextStyle>) {
        val iconView = holder.z<ImageView>(R.id.icon)
        val titleView = holder.z<TextView>(R.id.title)
        holder.y(ItemBindingFunction(iconView, holder, titleView, onItemClick))
    }
}
