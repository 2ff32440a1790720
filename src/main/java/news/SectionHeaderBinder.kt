/*
 * Sets up a section header holder by looking up its title, view-all and icon views, then
 * registering a NestedSectionBinder that reuses them.
 */
package news

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import app.model2.Title
import com.xgo.wallet.R

class SectionHeaderBinder(
    private val adapter: NewsListAdapter,
    private val onClick: (String) -> Unit
) : (AdapterDelegateViewHolder<Title>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewHolder<Title>) {
        val title = holder.findViewById<TextView>(R.id.title)
        val viewAll = holder.findViewById<View>(R.id.viewAll)
        val icon = holder.findViewById<AppCompatImageView>(R.id.icon)
        // The binder reads holder.item afresh each time it runs, so it follows whatever item is
        // currently bound.
        holder.bind(
            NestedSectionBinder(holder, icon, adapter, viewAll, title, onClick)
        )
    }
}
