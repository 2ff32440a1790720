/*
 * Handles the staking enable button: logs an analytics event tagged with the wallet coin's id,
 * which may be null, then launches the enable-staking coroutine on the wallet view model's scope
 * and dispatcher.
 */
package wallet.ui

import com.mivetix.wallet.ui.BaseChartFragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class EnableStakingClickAction(
    private val fragment: BaseChartFragment
) : () -> Unit {

    override fun invoke() {
        val model = fragment.walletOtherViewModel
        model.analytics.logEvent(
            "wl_asset_card_staking_enable_button_interaction",
            mapOf("currency" to model.walletCoin?.coin?.id)
        )
        model.viewModelScope.launch(model.dispatcher, block = EnableStakingCoroutine(model, null))
    }

}
