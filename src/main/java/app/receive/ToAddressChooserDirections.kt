/*
 * Describes navigation from the receive screen to the address chooser. actionId names the
 * navigation action, and arguments packs the fields into a new Bundle under the keys that
 * AddressChooserFragmentArgs.fromBundle reads. requestId is not a constructor parameter, so every
 * instance sends 12523 together with the addresses, the selection and the payment-id name.
 */
package app.receive

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.mivetix.wallet.data.response.AddressResponse
import com.xgo.wallet.R
import java.io.Serializable
import java.util.Arrays

class ToAddressChooserDirections(
  val addresses: Array<AddressResponse>,
  val selectedAddress: AddressResponse,
  val cryptoPaymentIdName: String?
) : NavDirections {
  override val actionId: Int = R.id.action_receiveFragment_to_addressChooserFragment

  /**
   * Fixed for every instance, so the requestId comparison in equals always matches between two
   * instances of this class.
   */
  val requestId: Int = 12523

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The exact class must match, so subclass instances never compare equal.
    if (javaClass != other?.javaClass) return false

    other as ToAddressChooserDirections

    // Compares element by element. Two instances with equal but separately built arrays are equal.
    if (!Arrays.equals(addresses, other.addresses)) return false
    if (selectedAddress != other.selectedAddress) return false
    if (requestId != other.requestId) return false
    if (cryptoPaymentIdName != other.cryptoPaymentIdName) return false

    return true
  }

  override fun hashCode(): Int {
    var result = Arrays.hashCode(addresses)
    result = 31 * result + selectedAddress.hashCode()
    result = 31 * result + requestId
    result = 31 * result + (cryptoPaymentIdName?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "ActionReceiveFragmentToAddressChooserFragment(addresses=${addresses.contentToString()}, " +
          "selectedAddress=$selectedAddress, requestId=$requestId, cryptoPaymentIdName=" +
          "$cryptoPaymentIdName)"

  override val arguments: Bundle
    get() {
      val __outBundle : Bundle = Bundle()
      // Stored as a Parcelable array. fromBundle casts each element back to AddressResponse.
      __outBundle.putParcelableArray("addresses", addresses)
      // The choice depends on the declared class, not the value. Parcelable is used when the class
      // implements both interfaces.
      if (Parcelable::class.java.isAssignableFrom(AddressResponse::class.java)) {
        __outBundle.putParcelable("selectedAddress", this.selectedAddress as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AddressResponse::class.java)) {
        __outBundle.putSerializable("selectedAddress", this.selectedAddress as Serializable?)
      } else {
        throw UnsupportedOperationException(AddressResponse::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      __outBundle.putInt("requestId", this.requestId)
      // A null value is still written, so the key exists and fromBundle's presence check passes.
      __outBundle.putString("cryptoPaymentIdName", this.cryptoPaymentIdName)
      return __outBundle
    }
}
