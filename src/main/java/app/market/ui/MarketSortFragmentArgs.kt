/*
 * Reads the market sort screen's navigation arguments from a bundle: an int request id and a
 * non-null sort selection. Both keys are required. A missing key or a null selection throws
 * IllegalArgumentException, so callers must put both values in before navigating here.
 */
package app.market.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mivetix.wallet.screens.market.MarketSort
import java.io.Serializable

data class MarketSortFragmentArgs(
    val requestId: Int,
    val selected: MarketSort
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MarketSortFragmentArgs {
            // The class loader is set so the bundle can rebuild the sort value's class when the
            // value is read.
            bundle.setClassLoader(MarketSortFragmentArgs::class.java.classLoader)
            val __requestId: Int
            // The key is checked before `getInt` because `getInt` returns 0 for an absent key.
            // That 0 could not be told apart from a real request id of 0.
            if (bundle.containsKey("requestId")) {
                __requestId = bundle.getInt("requestId")
            } else {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }
            val __selected: MarketSort?
            if (bundle.containsKey("selected")) {
                // The type check runs before the cast. If the sort type were neither Parcelable
                // nor Serializable, reading would fail with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(MarketSort::class.java)
                    || Serializable::class.java.isAssignableFrom(MarketSort::class.java)
                ) {
                    __selected = bundle["selected"] as MarketSort?
                } else {
                    throw UnsupportedOperationException(
                        MarketSort::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but maps to null is rejected the same way as a missing
                // key.
                if (__selected == null) {
                    throw IllegalArgumentException("Argument \"selected\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selected\" is missing and does not have an android:defaultValue")
            }
            return MarketSortFragmentArgs(__requestId, __selected)
        }
    }
}
