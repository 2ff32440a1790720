/*
 * Binds the aggregated small balances row into the same item layout used for other balances. The
 * icon, background and title are fixed resources, not item data. Only the percent and the total
 * come from the SmallBalanceInfoItem held by the holder. The crypto balance line is hidden.
 */
package app.balance

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as ItemHolder
import androidx.core.content.ContextCompat
import app.databinding.BalanceInfoItemBinding
import app.support.formatFloorAmount
import app.support.formatUsd
import com.mivetix.wallet.screens.balance.SmallBalanceInfoItem
import com.xgo.wallet.R

/**
 * Holds the view holder so each invocation can read its current `item` and `context`. It is called
 * with the binding and the args list.
 */
class SmallBalanceBinder(

    private val holder: ItemHolder<SmallBalanceInfoItem, BalanceInfoItemBinding>

) : (BalanceInfoItemBinding, List<Any>) -> Unit {

    override fun invoke(binding: BalanceInfoItemBinding, args: List<Any>) {
        with(binding) {
            with(holder) {
                // The icon and the rounded grey background are constant for this row type, unlike
                // the per-item resources used for other balances.
                icon.setImageResource(R.drawable.ic_small_balances)
                icon.setBackgroundDrawable(
                    ContextCompat.getDrawable(context, R.drawable.rounded_grey_10)
                )
                val pl = context.resources.getDimensionPixelSize(R.dimen.spacing_1x)
                icon.setPadding(pl, pl, pl, pl)
                name.setText(R.string.small_balances)
                percentText.text = item.percent.formatFloorAmount()
                // The total is formatted as USD here, whereas the percent goes through
                // formatFloorAmount.
                balance.text = item.totalSmallBalance.formatUsd()
                cryptoBalance.visibility = View.GONE
            }
        }
    }

}
