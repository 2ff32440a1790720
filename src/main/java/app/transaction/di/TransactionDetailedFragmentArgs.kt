/*
 * Reads the required integer id for the detailed transaction screen from a bundle, throwing
 * IllegalArgumentException when the key is absent.
 */
package app.transaction.di

import android.os.Bundle

data class TransactionDetailedFragmentArgs(
    val id: Int
) : androidx.navigation.NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionDetailedFragmentArgs {
            // The class loader is set before the bundle is read.
            bundle.classLoader = TransactionDetailedFragmentArgs::class.java.classLoader
            val __id : Int
            if (bundle.containsKey("id")) {
                // A present key holding a non-int value reads as 0, because Bundle.getInt falls
                // back to its default.
                __id = bundle.getInt("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return TransactionDetailedFragmentArgs(__id)
        }
    }
}
