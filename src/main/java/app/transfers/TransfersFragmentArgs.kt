package app.transfers

import android.os.Bundle
import androidx.navigation.NavArgs
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.screens.swap.currencyPicker.PickerMode
import com.mivetix.wallet.screens.swap.swapType.SwapTypeItem
import transfer.TransfersViewModelArgs

/**
 * Arguments of the buy/swap screen (transfers_nav_graph's start), under the names the screen reads;
 * they travel as its view model's [TransfersViewModelArgs]: [target] is the preselected currency.
 */
data class TransfersFragmentArgs(
    val mode: PickerMode = PickerMode.ALL,
    val coin: Coin? = null,
    val target: String? = null,
    val amount: String? = null,
    val swapType: SwapTypeItem? = null,
    val source: NavigationSource? = null
) : NavArgs {

    constructor(
        pickerMode: PickerMode,
        currency: String? = null,
        analyticsSource: NavigationSource? = null
    ) : this(mode = pickerMode, target = currency, source = analyticsSource)

    /** The bundle its view model reads back (the keys are TransfersViewModelArgs'). */
    fun toBundle(): Bundle = TransfersViewModelArgs(coin, target, mode, source, swapType, amount).toBundle()

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransfersFragmentArgs = TransfersViewModelArgs.fromBundle(bundle).run {
            TransfersFragmentArgs(pickerMode, coin, currency, amount, swapType, source)
        }
    }
}
