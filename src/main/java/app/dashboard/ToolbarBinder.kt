/*
 * Holder setup for the wallet toolbar. It finds the sort icon, search view and title, then sends
 * sort clicks to onSortClick and search clicks to onSearchClick. It registers a
 * BalanceVisibilityBinder that applies enabled state, view mode and ChartOptions on each bind.
 */
package app.dashboard

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.observers3.ActionClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import app.balance.SupportItemClickDispatcher
import app.model2.ChartOptions
import app.model2.FlaggedItem
import com.xgo.wallet.R

class ToolbarBinder(
    val onSortClick: () -> Unit,
    val onSearchClick: (View) -> Unit,
    val state: ChartOptions
) : (AdapterDelegateViewHolder<FlaggedItem>) -> Unit {
    override fun invoke(
        clickViewModel: AdapterDelegateViewHolder<FlaggedItem>
    ) {
        val view: View = clickViewModel.findViewById(R.id.sort)
        val sortIcon = view as ImageView
        val searchIcon: View = clickViewModel.findViewById(R.id.search)
        val viewById: View = clickViewModel.findViewById(R.id.walletTitle)
        val titleText: TextView = viewById as TextView

        sortIcon.setOnClickListener(ActionClickListener(onSortClick, 2))
        searchIcon.setOnClickListener(SupportItemClickDispatcher(onSearchClick, searchIcon, 3))
        // The search view is passed as the binder's balance view, so the search view's visibility
        // follows the item's enabled flag, and the sort icon receives the mode drawable.
        clickViewModel.bind(
            BalanceVisibilityBinder(searchIcon, clickViewModel, sortIcon, state, titleText)
        )
    }
}
