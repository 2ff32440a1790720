package listeners

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

/**
 * Reports the holder's current item to onItemClick when the row is clicked. kind is the row kind
 * the caller passes (1 for news rows).
 */
class ItemClickListener<T>(
    private val onItemClick: (T) -> Unit,
    private val holder: AdapterDelegateViewHolder<T>,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        onItemClick(holder.item)
    }
}
