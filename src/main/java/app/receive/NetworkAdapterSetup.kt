package app.receive

import app.adapter.ItemHolder
import app.databinding.NetworkItemBinding
import app.extensions.observeList

/**
 * Attaches NetworkItemBinder so each network row rebinds whenever its holder is bound.
 */
internal class NetworkAdapterSetup(
  private val adapter: ReceiveListAdapter
) : Function1<ItemHolder<NetworkItem, NetworkItemBinding>, Unit> {
  public override fun invoke(holder: ItemHolder<NetworkItem, NetworkItemBinding>): Unit {
    holder.observeList(NetworkItemBinder(holder, adapter))
  }
}
