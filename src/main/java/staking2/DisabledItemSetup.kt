package staking2

import app.databinding.RetryViewBinding
import app.support.ViewClickBinder
import df.a_2
import staking2.StakingItem.DisabledItem

class DisabledItemSetup(
    private val onDisabledClick: () -> Unit
) : (a_2<DisabledItem, RetryViewBinding>) -> Unit {
    override fun invoke(holder: a_2<DisabledItem, RetryViewBinding>) {
        // Only a click handler is set, because DisabledItem carries no data to bind.
        ViewClickBinder.bind(holder.a, InvokeDisabledAction(onDisabledClick))
    }
}
