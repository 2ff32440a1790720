package app.dashboard

import android.view.View
import app.balance.CoinBalance
import app.model2.FriendItem
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.data.db.WalletCoin

/** What the dashboard list's rows call when they are clicked (DashboardAdapter's presenter). */
interface CoinListView {
    /** The coins the list shows. */
    val data: DashboardListData

    fun receiveClickListener()
    fun sendClickListener()
    fun swapClickListener()
    fun buyClickListener()
    fun stakingClickListener()
    fun walletClickListener(coin: WalletCoin)
    fun marketClickListener(coin: Coin)
    fun walletSort()
    fun searchWallet(view: View)
    fun historyClickedListener()
    fun friendClickListener(friend: FriendItem)
    fun friendsAllClickListener()
    fun transactionClickListener(item: CoinBalance)
    fun openMarket()

    /** The "show all" / "hide" toggle of the coins past the first ten. */
    fun handleClick()
}

/** The wallet coins of the dashboard's current selection. */
class DashboardListData(private val source: () -> List<WalletCoin>?) {
    val items: List<WalletCoin>? get() = source()
}
