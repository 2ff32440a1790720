/*
 * Prepares a wallet item holder: it resolves green and red from the holder's context, attaches the
 * row click listener, and registers a renderer. The renderer fills the binding on each bind.
 */
package wallet.ui

import androidx.core.content.ContextCompat
import app.databinding.SearchWalletItemBinding
import com.mivetix.wallet.data.db.WalletCoin
import com.xgo.wallet.R
import ui.ClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as ItemHolder

class WalletItemHolderBinder(
    private val adapter: SearchHistoryAdapter
) : (ItemHolder<WalletCoin, SearchWalletItemBinding>) -> Unit {

    override fun invoke(holder: ItemHolder<WalletCoin, SearchWalletItemBinding>) {
        // Colors are resolved once per holder setup rather than on every bind, then handed to the
        // renderer.
        val positiveColor = ContextCompat.getColor(holder.context, R.color.green)
        val negativeColor = ContextCompat.getColor(holder.context, R.color.red)
        holder.itemView.setOnClickListener(ClickListener(adapter, holder, 5))
        holder.bind(WalletItemRenderer(holder.binding, holder, adapter, positiveColor, negativeColor))
    }

}
