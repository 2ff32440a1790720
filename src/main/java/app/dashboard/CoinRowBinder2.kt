package app.dashboard

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.mivetix.wallet.data.db.WalletCoin
import com.xgo.wallet.R
import df.b_2
import app.support.ViewClickBinder

/**
 * Binds one dashboard coin row: registers the click action on the holder and hands every resolved
 * view to CoinSummaryBinder.
 */
class CoinRowBinder2(
    private val onCoinClick: (WalletCoin) -> Unit,
    private val coinItem: DashboardAdapter
) : (b_2<*>) -> Unit {
    /**
     * The no-income text and grey colour are resolved here with the views, so CoinSummaryBinder
     * needs no lookups of its own.
     */
    override fun invoke(holder: b_2<*>) {
        val noIncome = holder.v.resources.getString(R.string.no_income)
        val greyColor = ContextCompat.getColor(holder.v, R.color.grey)
        // Each cast assumes the view type in the layout. A mismatch throws ClassCastException
        // here.
        val ticker = holder.z(R.id.ticker) as TextView
        val price = holder.z(R.id.price) as TextView
        val volume = holder.z(R.id.volume) as TextView
        val change = holder.z(R.id.change) as TextView
        val coinIcon = holder.z(R.id.coinIcon) as AppCompatImageView
        val fiatLabel = holder.z(R.id.fiatLabel) as View
        ViewClickBinder.bind(holder.a, WalletCoinSelectAction(onCoinClick, holder))
        holder.y(
            CoinSummaryBinder(
                ticker,
                holder,
                price,
                fiatLabel,
                change,
                noIncome,
                greyColor,
                volume,
                coinItem,
                coinIcon
            )
        )
    }
}
