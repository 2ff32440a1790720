/*
 * Rebuilds navigation arguments from a Bundle: fromBundle reads the integer reqID and the nullable
 * string selected, and throws when either key is absent.
 */
package app.transaction.di

import android.os.Bundle
import androidx.navigation.NavArgs

data class TransactionTypeFilterFragmentArgs(
    val reqID: Int,
    val selected: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionTypeFilterFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = TransactionTypeFilterFragmentArgs::class.java.classLoader
            val __reqID : Int
            if (bundle.containsKey("reqID")) {
                __reqID = bundle.getInt("reqID")
            } else {
                throw IllegalArgumentException("Required argument \"reqID\" is missing and does not have an android:defaultValue")
            }
            val __selected : String?
            if (bundle.containsKey("selected")) {
                __selected = bundle.getString("selected")
            } else {
                throw IllegalArgumentException("Required argument \"selected\" is missing and does not have an android:defaultValue")
            }
            return TransactionTypeFilterFragmentArgs(__reqID, __selected)
        }
    }

}
