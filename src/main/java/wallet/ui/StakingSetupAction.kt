/*
 * Sets up a staking section holder. Taps on its card run the given callback, and a
 * StakingSectionBinder is registered through observeList to fill the views.
 */
package wallet.ui

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as ItemHolder
import app.databinding.StakingSectionBinding
import app.extensions.observeList
import app.support.ViewClickBinder

class StakingSetupAction(private val callback: () -> Unit) : (ItemHolder<WalletStakingSection, StakingSectionBinding>) -> Unit {
    override fun invoke(holder: ItemHolder<WalletStakingSection, StakingSectionBinding>) {
        ViewClickBinder.bind((holder.binding).card, ActionWrapper(callback))
        holder.observeList(StakingSectionBinder(holder))
    }
}
