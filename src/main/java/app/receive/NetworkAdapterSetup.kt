/*
 * Setup callback for a network-row view holder. It passes observeList a NetworkItemBinder that is
 * bound to this holder and to the shared adapter.
 */
package app.receive

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.databinding.NetworkItemBinding
import app.extensions.observeList

internal class NetworkAdapterSetup(
  private val adapter: ReceiveListAdapter
) : Function1<AdapterDelegateViewBindingViewHolder<NetworkItem, NetworkItemBinding>, Unit> {
  public override fun invoke(holder: AdapterDelegateViewBindingViewHolder<NetworkItem, NetworkItemBinding>): Unit {
    // A new binder is made for each holder, so each binder reads only its own holder's item.
    holder.observeList(NetworkItemBinder(holder, adapter))
  }
}
