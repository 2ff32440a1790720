/*
 * Payload bind callback for a toolbar holder whose item is a FlaggedItem. On each bind it shows or
 * hides balanceView by the item's enabled flag and picks the icon image from the item's ViewMode.
 * When ChartOptions.showVolume is set, it also hides both views and replaces the title text with a
 * fixed string.
 */
package app.dashboard

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import app.model2.ChartOptions
import app.model2.FlaggedItem
import app.model2.ViewMode
import com.xgo.wallet.R

class BalanceVisibilityBinder(
    val balanceView: View,
    val viewModel: AdapterDelegateViewHolder<FlaggedItem>,
    val iconView: ImageView,
    val state: ChartOptions,
    val balanceText: TextView
) : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        val visibleBalance: View? = balanceView
        visibleBalance?.visibility = if (viewModel.item.enabled) View.VISIBLE else View.GONE
        val value: ViewMode = viewModel.item.item
        // LIST selects the grid drawable; any other mode selects the burger drawable.
        iconView?.setImageResource(
            if (value == ViewMode.LIST)
                R.drawable.ic_grid
            else
                R.drawable.ic_burger
        )
        // This runs after the enabled check, so showVolume overrides it: both views end up GONE
        // even when the item is enabled.
        if (state.showVolume) {
            val invisibleBalance: View? = balanceView
            invisibleBalance?.visibility = View.GONE
            iconView?.visibility = View.GONE
            balanceText.text = viewModel.context.getString(R.string.balanc_monowallet)
        }
    }
}
