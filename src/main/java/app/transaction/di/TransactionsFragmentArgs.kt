/*
 * Reads the optional transactions screen arguments from a bundle, using defaults that match the
 * constructor's.
 */
package app.transaction.di

import android.os.Bundle

data class TransactionsFragmentArgs(
    val forCoin: String? = null,
    val canBack: Boolean = false
) : androidx.navigation.NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionsFragmentArgs {
            // The class loader is set before the bundle is read.
            bundle.classLoader = TransactionsFragmentArgs::class.java.classLoader
            val __forCoin : String?
            if (bundle.containsKey("forCoin")) {
                __forCoin = bundle.getString("forCoin")
            } else {
                __forCoin = null
            }
            val __canBack : Boolean
            if (bundle.containsKey("canBack")) {
                // A present key holding a non-boolean value reads as false, because
                // Bundle.getBoolean falls back to its default.
                __canBack = bundle.getBoolean("canBack")
            } else {
                __canBack = false
            }
            return TransactionsFragmentArgs(__forCoin, __canBack)
        }
    }
}
