/*
 * Rebuilds the picker's navigation arguments from a Bundle by reading the required types entry as
 * a parcelable array and casting each element to SwapTypeItem. A missing key and a null array both
 * throw IllegalArgumentException, so a returned result always holds a non-null array.
 */
package swaptype

import android.os.Bundle
import androidx.navigation.NavArgs
import app.balance.BundleUtils
import com.mivetix.wallet.screens.swap.swapType.SwapTypeItem

data class SwapTypePickerFragmentArgs(val types: Array<SwapTypeItem>) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SwapTypePickerFragmentArgs {
            var typesArray: Array<SwapTypeItem>?
            if (BundleUtils.hasBundleKey(SwapTypePickerFragmentArgs::class.java, bundle, "types")) {
                val parcelableArray = bundle.getParcelableArray("types")
                if (parcelableArray != null) {
                    // Each element must be a SwapTypeItem, or the cast throws ClassCastException.
                    typesArray = parcelableArray.map { it as SwapTypeItem }.toTypedArray()
                } else {
                    typesArray = null
                }
            } else {
                throw IllegalArgumentException("Required argument \"types\" is missing and does not have an android:defaultValue")
            }
            if (typesArray != null) {
                return SwapTypePickerFragmentArgs(typesArray)
            }
            throw IllegalArgumentException("Argument \"types\" is marked as non-null but was passed a null value.")
        }
    }
}
