/*
 * Describes navigation from the receive screen to the receive QR screen, carrying a Coin and an
 * AddressResponse. arguments builds a new Bundle on each read and writes walletItem, then
 * addressResponse. Each value is stored as Parcelable if its class implements it, otherwise as
 * Serializable, otherwise the getter throws UnsupportedOperationException. equals and hashCode use
 * both fields.
 */
package app.receive

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.data.response.AddressResponse
import com.xgo.wallet.R
import java.io.Serializable

class ToReceiveQrDirections(
  val walletItem: Coin,
  val addressResponse: AddressResponse
) : NavDirections {
  override val actionId: Int = R.id.action_receiveFragment_to_receiveQRFragment

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The exact class must match, so subclass instances never compare equal.
    if (javaClass != other?.javaClass) return false

    other as ToReceiveQrDirections

    if (walletItem != other.walletItem) return false
    if (addressResponse != other.addressResponse) return false

    return true
  }

  override fun hashCode(): Int {
    var result = walletItem.hashCode()
    result = 31 * result + addressResponse.hashCode()
    return result
  }

  override fun toString(): String =
      "ActionReceiveFragmentToReceiveQRFragment(walletItem=$walletItem, addressResponse=" +
          "$addressResponse)"

  override val arguments: Bundle
    get() {
      val __outBundle : Bundle = Bundle()
      // The check is on the Coin class, not the value, so every read takes the same branch.
      // Parcelable wins when the class implements both interfaces.
      if (Parcelable::class.java.isAssignableFrom(Coin::class.java)) {
        __outBundle.putParcelable("walletItem", this.walletItem as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Coin::class.java)) {
        __outBundle.putSerializable("walletItem", this.walletItem as Serializable?)
      } else {
        throw UnsupportedOperationException(Coin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Same rule as walletItem, applied to AddressResponse. If walletItem's class fails the
      // check, the getter throws before this point.
      if (Parcelable::class.java.isAssignableFrom(AddressResponse::class.java)) {
        __outBundle.putParcelable("addressResponse", this.addressResponse as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AddressResponse::class.java)) {
        __outBundle.putSerializable("addressResponse", this.addressResponse as Serializable?)
      } else {
        throw UnsupportedOperationException(AddressResponse::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return __outBundle
    }
}
