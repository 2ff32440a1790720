/*
 * Sets up one dashboard coin row when its view holder is created. It resolves the no-income string
 * and grey colour, looks up the row's child views once, and wires a click on the whole row through
 * WalletCoinSelectAction to onCoinClick. All of these, plus the DashboardAdapter, go into a
 * CoinSummaryBinder that holder.bind registers, so later binds reuse the cached views instead of
 * searching again.
 */
package app.dashboard

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.mivetix.wallet.data.db.WalletCoin
import com.xgo.wallet.R
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import app.support.ViewClickBinder

class CoinRowBinder(
    private val onCoinClick: (WalletCoin) -> Unit,
    private val coinItem: DashboardAdapter
) : (AdapterDelegateViewHolder<*>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewHolder<*>) {
        // Resolved once per holder rather than on every bind.
        val noIncome = holder.context.resources.getString(R.string.no_income)
        val greyColor = ContextCompat.getColor(holder.context, R.color.grey)
        val ticker = holder.findViewById<TextView>(R.id.ticker)
        val price = holder.findViewById<TextView>(R.id.price)
        val volume = holder.findViewById<TextView>(R.id.volume)
        val change = holder.findViewById<TextView>(R.id.change)
        val coinIcon = holder.findViewById<AppCompatImageView>(R.id.coinIcon)
        val fiatLabel = holder.findViewById<View>(R.id.fiatLabel)
        ViewClickBinder.bind(holder.itemView, WalletCoinSelectAction(onCoinClick, holder))
        holder.bind(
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
