/*
 * Binds PaymentProvider rows for PaymentChooserAdapter, keeping the selected provider's id in
 * adapter.query. A click records the id, reports the provider, and redraws every row. On each
 * bind, the row's background is highlighted when its id equals the stored query.
 */
package app.observers3

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.databinding.ProviderItemBinding
import com.mivetix.wallet.data.response.PaymentProvider
import com.xgo.wallet.R

class ProviderDelegate(
  private val adapter: PaymentChooserAdapter,
) : (AdapterDelegateViewBindingViewHolder<PaymentProvider, ProviderItemBinding>) -> Unit {
  override fun invoke(holder: AdapterDelegateViewBindingViewHolder<PaymentProvider, ProviderItemBinding>) {
    val icon = holder.binding.icon
    val name = holder.binding.name
    val bg = holder.binding.bg

    holder.itemView.setOnClickListener {
      // A null providerId is stored as an empty string. Since a null id never equals that string,
      // such a provider is never highlighted.
      adapter.query = holder.item.providerId ?: ""
      adapter.onProviderSelected(holder.item)
      adapter.notifyDataSetChanged()
    }

    holder.bind {
      val isSelected = holder.item.providerId == adapter.query
      if (isSelected) {
        bg.setBackgroundResource(R.drawable.provider_bg_selected)
      } else {
        bg.setBackgroundResource(R.drawable.provider_bg)
      }
      // With no provider info, the icon is cleared and the name falls back to providerName.
      val icons = holder.item.getProviderInfo()?.icon
      if (icons != null) {
        icon.setImageResource(icons)
      } else {
        icon.setImageDrawable(null)
      }
      name.setText(holder.item.getProviderInfo()?.title ?: holder.item.providerName)
    }
  }
}
