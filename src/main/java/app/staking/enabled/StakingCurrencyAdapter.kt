/*
 * Shows WalletCoin rows, each with a coin icon and the coin id as its label, and computes list
 * changes asynchronously with WalletItemDiffCallback. The single delegate inflates rows through
 * createItemBinding and binds them by loading the icon through the injected loader.
 */
package app.staking.enabled

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.databinding.ImageTextRowBinding
import app.extensions.observeList
import app.support.CoinIconLoader
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.mivetix.wallet.data.db.WalletCoin
import com.xgo.wallet.R
import androidx.viewbinding.ViewBindings
import wallet.ui.WalletItemDiffCallback

class StakingCurrencyAdapter(
    val imageLoader: CoinIconLoader,
) : AsyncListDifferDelegationAdapter<Any>(WalletItemDiffCallback()) {
    init {
        // Registers the row delegate for WalletCoin items
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<WalletCoin, Any, ImageTextRowBinding>(
                { layoutInflater, parent -> createItemBinding(layoutInflater, parent) }
            ) {
                val holder = this
                holder.observeList {
                    imageLoader.showCoinIcon(holder.item.coin.id, icon)
                    // The label shows the raw coin id, not a display name.
                    label.text = holder.item.coin.id
                }
            }
        )
    }

    private fun createItemBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ImageTextRowBinding {
        val view = layoutInflater
            .inflate(R.layout.staking_enabled_currency_item, parent, false)
        // Tracks which lookup comes next so the error names the first absent view. For example, if
        // the icon exists but the name view does not, it reports coinNameView.
        var missingId = R.id.coinIconView
        val iconView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.coinIconView)
        if (iconView != null) {
            missingId = R.id.coinNameView
            val textView = ViewBindings.findChildViewById<TextView>(view, R.id.coinNameView)
            if (textView != null) {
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
