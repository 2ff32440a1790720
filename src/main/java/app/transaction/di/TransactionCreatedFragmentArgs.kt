/*
 * Reads the transaction-created screen's arguments from a bundle. There are four required non-null
 * strings, each checked in turn in the order sourceCode, targetCode, sourceAmount, targetAmount,
 * and one optional rate.
 */
package app.transaction.di

import android.os.Bundle

data class TransactionCreatedFragmentArgs(
    val sourceCode: String,
    val targetCode: String,
    val sourceAmount: String,
    val targetAmount: String,
    val rate: String?
) : androidx.navigation.NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionCreatedFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = TransactionCreatedFragmentArgs::class.java.classLoader
            val __sourceCode : String?
            if (bundle.containsKey("sourceCode")) {
                __sourceCode = bundle.getString("sourceCode")
                // The null check also lets Kotlin smart-cast the String? to String for the
                // constructor call below.
                if (__sourceCode == null) {
                    throw IllegalArgumentException("Argument \"sourceCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sourceCode\" is missing and does not have an android:defaultValue")
            }
            val __targetCode : String?
            if (bundle.containsKey("targetCode")) {
                __targetCode = bundle.getString("targetCode")
                if (__targetCode == null) {
                    throw IllegalArgumentException("Argument \"targetCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"targetCode\" is missing and does not have an android:defaultValue")
            }
            val __sourceAmount : String?
            if (bundle.containsKey("sourceAmount")) {
                __sourceAmount = bundle.getString("sourceAmount")
                if (__sourceAmount == null) {
                    throw IllegalArgumentException("Argument \"sourceAmount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sourceAmount\" is missing and does not have an android:defaultValue")
            }
            val __targetAmount : String?
            if (bundle.containsKey("targetAmount")) {
                __targetAmount = bundle.getString("targetAmount")
                if (__targetAmount == null) {
                    throw IllegalArgumentException("Argument \"targetAmount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"targetAmount\" is missing and does not have an android:defaultValue")
            }
            val __rate : String?
            if (bundle.containsKey("rate")) {
                __rate = bundle.getString("rate")
            } else {
                __rate = null
            }
            return TransactionCreatedFragmentArgs(__sourceCode, __targetCode, __sourceAmount, __targetAmount, __rate)
        }
    }
}
