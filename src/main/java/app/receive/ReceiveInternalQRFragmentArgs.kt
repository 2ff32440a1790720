/*
 * Carries the Coin and the link for the internal QR screen to and from a Bundle. toBundle writes
 * the coin as Parcelable when possible, otherwise as Serializable, and adds the link. fromBundle
 * reads both back under the same keys, throwing on missing keys, null values or an unsupported
 * Coin type. The key names must stay identical in both methods.
 */
package app.receive

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mivetix.wallet.data.db.Coin
import java.io.Serializable

data class ReceiveInternalQRFragmentArgs(
    val walletItem: Coin,
    val link: String
) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            // If Coin implements both interfaces, Parcelable is chosen.
            if (Parcelable::class.java.isAssignableFrom(Coin::class.java)) {
                putParcelable("walletItem", walletItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Coin::class.java)) {
                putSerializable("walletItem", walletItem as Serializable?)
            } else {
                throw UnsupportedOperationException(Coin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            putString("link", link)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiveInternalQRFragmentArgs {
            bundle.setClassLoader(ReceiveInternalQRFragmentArgs::class.java.classLoader)
            val walletItem: Coin?
            if (bundle.containsKey("walletItem")) {
                if (Parcelable::class.java.isAssignableFrom(Coin::class.java) || Serializable::class.java.isAssignableFrom(Coin::class.java)) {
                    walletItem = bundle.get("walletItem") as Coin?
                } else {
                    throw UnsupportedOperationException(Coin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"walletItem\" is missing and does not have an android:defaultValue")
            }
            // requireNotNull throws IllegalArgumentException, as the missing-key case does, and
            // smart-casts walletItem to non-null for the constructor.
            requireNotNull(walletItem) { "Argument \"walletItem\" is marked as non-null but was passed a null value." }
            val link: String?
            if (bundle.containsKey("link")) {
                // getString returns null when the stored value is null or not a String, and the
                // check below rejects both.
                link = bundle.getString("link")
            } else {
                throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
            }
            requireNotNull(link) { "Argument \"link\" is marked as non-null but was passed a null value." }
            return ReceiveInternalQRFragmentArgs(walletItem, link)
        }
    }
}
