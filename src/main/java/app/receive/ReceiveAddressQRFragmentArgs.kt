/*
 * Holds the navigation arguments for the address QR screen, a Coin and an AddressResponse, and
 * rebuilds them from a Bundle. fromBundle reads each key in turn and throws on a missing key, a
 * null value, or a type that is neither Parcelable nor Serializable. A call that returns has
 * therefore produced both values non-null.
 */
package app.receive

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.data.response.AddressResponse
import java.io.Serializable

data class ReceiveAddressQRFragmentArgs(
    val walletItem: Coin,
    val addressResponse: AddressResponse
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiveAddressQRFragmentArgs {
            // The class loader is set before bundle.get so the Bundle can unparcel these classes.
            bundle.setClassLoader(ReceiveAddressQRFragmentArgs::class.java.classLoader)
            val walletItem: Coin?
            if (bundle.containsKey("walletItem")) {
                // The check is on the declared class, not the stored value, so it fails only if
                // Coin implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(Coin::class.java) || Serializable::class.java.isAssignableFrom(
                        Coin::class.java
                    )
                ) {
                    walletItem = bundle.get("walletItem") as Coin?
                } else {
                    throw UnsupportedOperationException(Coin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"walletItem\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null passes the lookup above, so nullness is checked
            // separately.
            if (walletItem == null) {
                throw IllegalArgumentException("Argument \"walletItem\" is marked as non-null but was passed a null value.")
            }
            val addressResponse: AddressResponse?
            if (bundle.containsKey("addressResponse")) {
                if (Parcelable::class.java.isAssignableFrom(AddressResponse::class.java) || Serializable::class.java.isAssignableFrom(
                        AddressResponse::class.java
                    )
                ) {
                    addressResponse = bundle.get("addressResponse") as AddressResponse?
                } else {
                    throw UnsupportedOperationException(AddressResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"addressResponse\" is missing and does not have an android:defaultValue")
            }
            // Same rule as for walletItem: both arguments are required and non-null.
            if (addressResponse == null) {
                throw IllegalArgumentException("Argument \"addressResponse\" is marked as non-null but was passed a null value.")
            }
            return ReceiveAddressQRFragmentArgs(walletItem, addressResponse)
        }
    }
}
