package staking2

import android.content.Context
import androidx.core.content.ContextCompat
import app.support.CoinIconLoader
import cf.e_2
import com.xgo.wallet.R
import df.d_2

class StakingAdapter(
    context: Context,
    val imageLoader: CoinIconLoader,
    val onCoinSelected: (String) -> Unit,
    val onDisabledClick: () -> Unit
) : e_2<StakingItem>(StakingItemDiffCallback()) {
    /**
     * Colours and gradients are resolved once per adapter from the constructor context and shared
     * by every coin row through CoinItemBinder.
     */
    val greenColor = ContextCompat.getColor(context, R.color.green)
    val redColor = ContextCompat.getColor(context, R.color.red)
    val blackColor = ContextCompat.getColor(context, R.color.black)
    val greenGradient = ContextCompat.getDrawable(context, R.drawable.chart_gradient_green)
    val redGradient = ContextCompat.getDrawable(context, R.drawable.chart_gradient_red)
    val blackGradient = ContextCompat.getDrawable(context, R.drawable.chart_gradient_black)

    /**
     * This block comes after the colour properties, so they are set before this adapter passes
     * itself to CoinItemSetup.
     */
    init {
        d.a(
            d_2(
                CoinItemViewFactory,
                IsCoinItem(),
                CoinItemSetup(onCoinSelected, this),
                CoinItemInflater
            )
        )
        d.a(
            d_2(
                DisabledItemViewFactory,
                IsDisabledItem(),
                DisabledItemSetup(onDisabledClick),
                DisabledItemInflater,
            )
        )
    }
}
