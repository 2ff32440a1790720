/*
 * Accepts WalletCoin items only while the adapter is in GRID mode, and the mode is read on every
 * call rather than captured.
 */
package app.dashboard

import app.model2.ViewMode
import com.mivetix.wallet.data.db.WalletCoin

class GridCoinFilter(
    val fragment: DashboardAdapter
) : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(
        p1: Any,
        p2: List<Any>,
        p3: Int
    ): Boolean {
        return (p1 is WalletCoin) && fragment.layoutMode === ViewMode.GRID
    }
}
