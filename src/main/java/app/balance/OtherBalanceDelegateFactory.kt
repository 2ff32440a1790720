/*
 * Fills a balance info row from an OtherBalanceItem. The item supplies the icon, background,
 * title, percent and USD volume. The crypto balance line is hidden. It is a function object, so it
 * can be handed to an adapter delegate DSL as the holder setup block. It reads everything through
 * the holder's `item` and `context`.
 */
package app.balance

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as ItemHolder
import androidx.core.content.ContextCompat
import app.databinding.BalanceInfoItemBinding
import app.extensions.observeList
import app.support.formatFloorAmount
import com.mivetix.wallet.screens.balance.OtherBalanceItem
import com.xgo.wallet.R

object OtherBalanceDelegateFactory : (ItemHolder<OtherBalanceItem, BalanceInfoItemBinding>) -> Unit {

    override fun invoke(holder: ItemHolder<OtherBalanceItem, BalanceInfoItemBinding>) {

        // The block passed to observeList receives the row binding and the args list. The `with`
        // scopes let view ids and holder members be used unqualified.
        holder.observeList { binding, args ->

            with(binding) {
                with(holder) {
                    icon.setImageResource(item.iconResId)
                    icon.setBackgroundDrawable(
                        ContextCompat.getDrawable(context, item.backgroundResId)
                    )
                    // The same spacing_1x dimension, in pixels, pads all four sides so the icon
                    // sits inset inside its background drawable.
                    val pl = context.resources.getDimensionPixelSize(R.dimen.spacing_1x)
                    icon.setPadding(pl, pl, pl, pl)
                    name.setText(item.titleResId)
                    percentText.text = item.percent.formatFloorAmount()
                    balance.text = item.usdVolume
                    // GONE rather than INVISIBLE, so the row takes no space for a second amount
                    // line.
                    cryptoBalance.visibility = View.GONE
                }
            }
        }
    }

}
