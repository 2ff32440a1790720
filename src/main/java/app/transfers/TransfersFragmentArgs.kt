package app.transfers

import android.os.Bundle
import androidx.navigation.NavArgs
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.screens.swap.currencyPicker.PickerMode
import com.mivetix.wallet.screens.swap.swapType.SwapTypeItem

/**
 * Arguments of the buy/swap screen (transfers_nav_graph's start). The bundle keys are the ones
 * its view model reads (transfer.TransfersViewModelArgs): [target] is the preselected currency.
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

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("coin", coin)
        result.putString("currency", target)
        result.putSerializable("pickerMode", mode)
        result.putParcelable("source", source)
        result.putParcelable("swapType", swapType)
        result.putString("amount", amount)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): TransfersFragmentArgs {
            bundle.classLoader = TransfersFragmentArgs::class.java.classLoader
            return TransfersFragmentArgs(
                mode = bundle.getSerializable("pickerMode") as PickerMode? ?: PickerMode.ALL,
                coin = bundle.getParcelable("coin"),
                target = bundle.getString("currency"),
                amount = bundle.getString("amount"),
                swapType = bundle.getParcelable("swapType"),
                source = bundle.getParcelable("source")
            )
        }
    }
}
