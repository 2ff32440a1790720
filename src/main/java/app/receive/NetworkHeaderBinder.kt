/*
 * Fills a network header row's title from a formatted string resource, taking the code of the item
 * currently bound to the adapter-delegate holder.
 */
package app.receive

import app.databinding.TitleBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.xgo.wallet.R

class NetworkHeaderBinder(private val binder: AdapterDelegateViewBindingViewHolder<NetworkHeader, TitleBinding>) :
    (TitleBinding, List<Any>) -> Unit {
    /**
     * The payloads list is ignored, so partial rebinds redo the full text.
     */
    override fun invoke(binding: TitleBinding, items: List<Any>) {
        binding.title.text =
            binder.context.run {
                getString(R.string.receive_network_header, binder.item.code)
            }
    }
}
