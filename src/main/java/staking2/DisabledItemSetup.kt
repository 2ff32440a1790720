/*
 * Runs once for each disabled-row holder that is created and binds a click on the whole row to
 * onDisabledClick through InvokeDisabledAction. Nothing reads the bound item, since the disabled
 * entry carries no data.
 */
package staking2

import app.databinding.RetryViewBinding
import app.support.ViewClickBinder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import staking2.StakingItem.DisabledItem

class DisabledItemSetup(
    private val onDisabledClick: () -> Unit
) : (AdapterDelegateViewBindingViewHolder<DisabledItem, RetryViewBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<DisabledItem, RetryViewBinding>) {
        ViewClickBinder.bindClick(holder.itemView, InvokeDisabledAction(onDisabledClick))
    }
}
