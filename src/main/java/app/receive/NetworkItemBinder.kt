/*
 * Fills one network row from the holder's current NetworkItem. The row is marked selected when the
 * item equals the adapter's selectedItem. The optional description, link, popular and unavailable
 * markers are shown or removed from the item's fields, and a click listener is attached on every
 * bind.
 */
package app.receive

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.databinding.NetworkItemBinding
import app.observers3.FormClickListener

internal class NetworkItemBinder(
  private val holder: AdapterDelegateViewBindingViewHolder<NetworkItem, NetworkItemBinding>,
  private val adapter: ReceiveListAdapter
) : Function2<NetworkItemBinding, List<*>, Unit> {
  public override fun invoke(binding: NetworkItemBinding, payloads: List<*>): Unit {
    val item: NetworkItem = holder.item
    // The item is never null, so when selectedItem is null no row is selected. The checkbox is
    // enabled only on the selected row.
    val selected: Boolean = item == adapter.selectedItem
    binding.root.setSelected(selected)
    binding.checkbox.setEnabled(selected)
    binding.confirmations.setText(item.confirmations.toString())
    binding.network.setEnabled(item.available)
    binding.network.setText(item.name)
    binding.networkDescription.setText(item.description)
    // GONE rather than INVISIBLE, so absent parts take no space. For example, a null description
    // collapses its text view.
    binding.networkDescription.setVisibility(if(item.description != null) View.VISIBLE else View.GONE)
    binding.networkLink.setVisibility(if(item.link != null) View.VISIBLE else View.GONE)
    binding.networkPopular.setVisibility(if(item.popular) View.VISIBLE else View.GONE)
    // This is the reverse of the network label's enabled state: an unavailable item disables the
    // name and shows this marker.
    binding.networkUnavailable.setVisibility(if(!item.available) View.VISIBLE else View.GONE)
    val itemView: View = holder.itemView
    // A new listener is set on each bind, so it always refers to this holder and adapter.
    itemView.setOnClickListener(FormClickListener(adapter, holder, 1))
  }
}
