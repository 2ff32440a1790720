/*
 * Carries the buy/swap screen's arguments across navigation. toBundle writes each field under its
 * own key and fromBundle reads the same keys back, so the two key lists must stay in step. A key
 * missing from the bundle reads back as null, except pickerMode, which falls back to ALL, matching
 * the constructor defaults.
 */
package transfer

import android.os.Bundle
import androidx.navigation.NavArgs
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.screens.swap.currencyPicker.PickerMode
import com.mivetix.wallet.screens.swap.swapType.SwapTypeItem

/**
 * Arguments of the buy/swap screen: the preselected coin or currency code, the picker mode
 * (ALL when absent), where the screen was opened from, the swap type and a preset amount.
 */
data class TransfersViewModelArgs(
    val coin: Coin? = null,
    val currency: String? = null,
    val pickerMode: PickerMode = PickerMode.ALL,
    val source: NavigationSource? = null,
    val swapType: SwapTypeItem? = null,
    val amount: String? = null
) : NavArgs {

    /**
     * Puts every field, nulls included, so fromBundle can rebuild the same values. pickerMode goes
     * in as a Serializable enum; the rest go in as parcelables or strings.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("coin", coin)
        result.putString("currency", currency)
        result.putSerializable("pickerMode", pickerMode)
        result.putParcelable("source", source)
        result.putParcelable("swapType", swapType)
        result.putString("amount", amount)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): TransfersViewModelArgs {
            // Set before any read so the bundle can find this app's parcelable classes when it
            // unparcels coin, source and swapType.
            bundle.classLoader = TransfersViewModelArgs::class.java.classLoader
            return TransfersViewModelArgs(
                coin = bundle.getParcelable("coin"),
                currency = bundle.getString("currency"),
                pickerMode = bundle.getSerializable("pickerMode") as PickerMode? ?: PickerMode.ALL,
                source = bundle.getParcelable("source"),
                swapType = bundle.getParcelable("swapType"),
                amount = bundle.getString("amount")
            )
        }
    }
}
