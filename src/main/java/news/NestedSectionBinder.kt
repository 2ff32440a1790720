/*
 * Refreshes one section header row on each bind. The coin icon shows only when the item has a
 * code, and the view-all marker and click show only when it is expandable; the title text is set
 * last. Payloads are ignored.
 */
package news

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import app.model2.Title

class NestedSectionBinder(
    private val holder: AdapterDelegateViewHolder<Title>,
    private val icon: AppCompatImageView,
    private val adapter: NewsListAdapter,
    private val viewAll: View,
    private val title: TextView,
    private val onClick: (String) -> Unit
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        // A null code hides the icon entirely.
        if (holder.item.code == null) {
            icon.visibility = View.GONE
        } else {
            icon.visibility = View.VISIBLE
            adapter.viewModel.showCoinIcon(
                holder.item.code ?: "", icon, coin = true
            )
        }
        viewAll.visibility = if (holder.item.expandable) View.VISIBLE else View.GONE
        if (holder.item.expandable)
            // Clicks pass the title value, not the code. Other rows clear the listener so a reused
            // holder drops a stale one.
            holder.itemView.setOnClickListener { onClick(holder.item.value) }
        else
            holder.itemView.setOnClickListener(null)
        title.text = holder.item.value
    }
}
