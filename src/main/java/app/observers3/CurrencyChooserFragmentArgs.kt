/*
 * Holds the navigation arguments for the currency chooser: the picker items, a request id, a
 * currency code and the isTo flag. fromBundle reads and validates them. currencies, requestId and
 * code must all be present, and currencies and code must also be non-null; isTo defaults to false.
 * Each failure throws IllegalArgumentException naming the argument.
 */
package app.observers3

import android.os.Bundle
import androidx.navigation.NavArgs
import app.balance.BundleUtils
import com.mivetix.wallet.screens.buy.CurrencyPickerItem

data class CurrencyChooserFragmentArgs(
    val currencies: Array<CurrencyPickerItem>, 
    val requestId: Int, 
    val code: String, 
    val isTo: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CurrencyChooserFragmentArgs {
            val hasBundleKey = BundleUtils.hasBundleKey(CurrencyChooserFragmentArgs::class.java, bundle, "currencies")
            val currencies: Array<CurrencyPickerItem>? = 
                if (hasBundleKey) {
                    // Each element of the parcelable array is cast to CurrencyPickerItem, so an
                    // element of another type throws ClassCastException. A missing array yields
                    // null, and the null check that follows then rejects it.
                    val parcelableArray = bundle.getParcelableArray("currencies")
                    parcelableArray?.map { it as CurrencyPickerItem }?.toTypedArray()
                } else {
                    throw IllegalArgumentException("Required argument \"currencies\" is missing and does not have an android:defaultValue")
                }
                
            if (currencies == null) {
                throw IllegalArgumentException("Argument \"currencies\" is marked as non-null but was passed a null value.")
            }
            
            // requestId has no default value; an absent key throws.
            val requestId = if (bundle.containsKey("requestId")) {
                bundle.getInt("requestId")
            } else {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }
            
            // A key that is present but holds a null string passes this check and is rejected by
            // the null check below.
            val code = if (bundle.containsKey("code")) {
                bundle.getString("code")
            } else {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            
            if (code == null) {
                throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
            }
            
            // isTo is the only optional argument; it is false when absent.
            val isTo = if (bundle.containsKey("isTo")) {
                bundle.getBoolean("isTo")
            } else {
                false
            }
            
            return CurrencyChooserFragmentArgs(currencies, requestId, code, isTo)
        }
    }
}
