/*
 * Configures each network header view holder by passing it a NetworkHeaderBinder through
 * observeList; ReceiveListAdapter uses this object as its header delegate configurator.
 */
package app.receive

import app.extensions.observeList
import app.databinding.TitleBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

object ReceiveListConfigurator : (AdapterDelegateViewBindingViewHolder<NetworkHeader, TitleBinding>) -> Unit {
    override fun invoke(viewHolder: AdapterDelegateViewBindingViewHolder<NetworkHeader, TitleBinding>) {
        viewHolder.observeList(NetworkHeaderBinder(viewHolder))
    }
}
