/*
 * Holds the wallet screen's navigation arguments, a wallet coin and a position, and rebuilds them
 * from a Bundle. Both keys are required: a missing key, or a null walletItem, throws
 * IllegalArgumentException.
 */
package wallet.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mivetix.wallet.data.db.WalletCoin
import java.io.Serializable

data class WalletFragmentArgs(
        val walletItem: WalletCoin,
        val position: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletFragmentArgs {
            // The class loader is set so the WalletCoin stored in the bundle can be read back.
            bundle.setClassLoader(WalletFragmentArgs::class.java.classLoader)
            val __walletItem: WalletCoin?
            if (bundle.containsKey("walletItem")) {
                // Checks at run time that WalletCoin can be stored in a bundle; otherwise throws
                // UnsupportedOperationException before reading.
                if (Parcelable::class.java.isAssignableFrom(WalletCoin::class.java) || Serializable::class.java.isAssignableFrom(WalletCoin::class.java)) {
                    __walletItem = bundle["walletItem"] as WalletCoin?
                } else {
                    throw UnsupportedOperationException(WalletCoin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"walletItem\" is missing and does not have an android:defaultValue")
            }
            if (__walletItem == null) {
                throw IllegalArgumentException("Argument \"walletItem\" is marked as non-null but was passed a null value.")
            }
            val __position: Int
            if (bundle.containsKey("position")) {
                // getInt runs only after containsKey, since for an absent key it returns 0 instead
                // of failing.
                __position = bundle.getInt("position")
            } else {
                throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
            }
            return WalletFragmentArgs(__walletItem, __position)
        }
    }
}
