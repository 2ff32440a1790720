/*
 * Reads the transaction screen's arguments from a bundle: id is required, while forCoin and
 * canBack fall back to null and false.
 */
package app.transaction.di

import android.os.Bundle

data class TransactionActivityArgs(
    val id: Int,
    val forCoin: String?,
    val canBack: Boolean
) : androidx.navigation.NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionActivityArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = TransactionActivityArgs::class.java.classLoader
            val __id : Int
            if (bundle.containsKey("id")) {
                // A key that is present but holds a non-int value reads as 0, because
                // Bundle.getInt falls back to its default.
                __id = bundle.getInt("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __forCoin : String?
            if (bundle.containsKey("forCoin")) {
                // If the key is present but holds null, the result is null as well.
                __forCoin = bundle.getString("forCoin")
            } else {
                __forCoin = null
            }
            val __canBack : Boolean
            if (bundle.containsKey("canBack")) {
                __canBack = bundle.getBoolean("canBack")
            } else {
                __canBack = false
            }
            return TransactionActivityArgs(__id, __forCoin, __canBack)
        }
    }
}
