package app.staking.enabled

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.dashboard.WalletDiffCallback
import app.databinding.ImageTextRowBinding
import app.extensions.observeList
import app.support.CoinIconLoader
import cf.e_2
import com.mivetix.wallet.data.db.WalletCoin
import com.xgo.wallet.R
import d.b_2
import df.d_2

/**
 * Adapter whose only registered row type is WalletCoin; other items match no row delegate here.
 */
class StakingCurrencyAdapter(
    val imageLoader: CoinIconLoader,
) : e_2<Any>(WalletDiffCallback()) {
    init {
        // Registers the row delegate for WalletCoin items
        d.a(
            d_2(
                { layoutInflater, parent -> createItemBinding(layoutInflater, parent) },
                { item, _, _ -> item is WalletCoin },
                { holder ->
                    holder.observeList { binding, _ ->
                        imageLoader.showCoinIcon(holder.z().coin.id, binding.icon)
                        // The label shows the same coin id that keys the icon lookup.
                        binding.label.text = holder.z().coin.id
                    }
                },
                { parent -> LayoutInflater.from(parent.context) }
            )
        )
    }

    private fun createItemBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ImageTextRowBinding {
        // attachToRoot is false: the parent only supplies layout params, and the list attaches the
        // row itself.
        val view = layoutInflater
            .inflate(R.layout.staking_enabled_currency_item, parent, false)
        // Holds the id of the view being checked, so the exception names whichever lookup failed.
        var missingId = R.id.coinIconView
        val iconView = b_2.b(view, R.id.coinIconView) as AppCompatImageView?
        if (iconView != null) {
            missingId = R.id.coinNameView
            val textView = b_2.b(view, R.id.coinNameView) as TextView?
            if (textView != null) {
                // The layout root must be a LinearLayout, or this cast throws.
                return ImageTextRowBinding(
                    view as LinearLayout,
                    iconView,
                    textView
                )
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
