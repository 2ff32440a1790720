/*
 * Drives the staking list. The async differ compares StakingItem lists with
 * StakingItemDiffCallback, and each item goes to one of two view-binding delegates according to
 * its subtype. Coin rows get click and bind setup from CoinItemSetup, which keeps this adapter to
 * read the image loader, colours and gradients. The disabled row gets only a click handler.
 */
package staking2

import android.content.Context
import androidx.core.content.ContextCompat
import app.support.CoinIconLoader
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.xgo.wallet.R
import app.databinding.CoinItemBinding
import app.databinding.RetryViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

class StakingAdapter(
    context: Context,
    val imageLoader: CoinIconLoader,
    val onCoinSelected: (String) -> Unit,
    val onDisabledClick: () -> Unit
) : AsyncListDifferDelegationAdapter<StakingItem>(StakingItemDiffCallback()) {
    /**
     * Resolved once at construction from the given context and shared by every coin row; one
     * Drawable instance per gradient is reused across rows.
     */
    val greenColor = ContextCompat.getColor(context, R.color.green)
    val redColor = ContextCompat.getColor(context, R.color.red)
    val blackColor = ContextCompat.getColor(context, R.color.black)
    val greenGradient = ContextCompat.getDrawable(context, R.drawable.chart_gradient_green)
    val redGradient = ContextCompat.getDrawable(context, R.drawable.chart_gradient_red)
    val blackGradient = ContextCompat.getDrawable(context, R.drawable.chart_gradient_black)

    /**
     * The two predicates are disjoint, and StakingItem has exactly these two subtypes, so each
     * item matches exactly one delegate.
     */
    init {
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<StakingItem.CoinItem, StakingItem, CoinItemBinding>(
                CoinItemViewFactory,
                IsCoinItem(),
                CoinItemInflater,
                CoinItemSetup(onCoinSelected, this)
            )
        )
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<StakingItem.DisabledItem, StakingItem, RetryViewBinding>(
                DisabledItemViewFactory,
                IsDisabledItem(),
                DisabledItemInflater,
                DisabledItemSetup(onDisabledClick),
            )
        )
    }
}
