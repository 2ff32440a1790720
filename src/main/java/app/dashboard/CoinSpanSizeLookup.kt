/*
 * Span-size rule for the dashboard grid. WalletCoin items take one span in GRID mode and two spans
 * in any other mode, and every other item type always takes two spans. The layout mode is read on
 * each call.
 */
package app.dashboard

import androidx.recyclerview.widget.GridLayoutManager
import com.mivetix.wallet.data.db.WalletCoin
import app.model2.ViewMode

class CoinSpanSizeLookup(
    val fragment: DashboardFragment
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val adapter = fragment.getListAdapter()
        val listItem = adapter.state.items[position]
        val item: WalletCoin? = listItem as? WalletCoin
        if (item != null) {
            val controllerAdapter = fragment.getListAdapter()
            val layoutMode = controllerAdapter.layoutMode
            return if (layoutMode == ViewMode.GRID) 1 else 2
        }
        return 2
    }
}
