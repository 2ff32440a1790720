/*
 * Holds the address chooser screen's arguments and rebuilds them from a Bundle under the keys that
 * ToAddressChooserDirections.arguments writes. fromBundle reads addresses, selectedAddress,
 * requestId and cryptoPaymentIdName in that order and stops at the first missing or invalid one.
 * equals and hashCode compare the addresses array by content, so two instances built from equal
 * lists are equal.
 */
package app.receive

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mivetix.wallet.data.response.AddressResponse
import java.io.Serializable

/**
 * All four fields are required in the Bundle. Only cryptoPaymentIdName may hold null.
 */
class AddressChooserFragmentArgs(
  val addresses: Array<AddressResponse>,
  val selectedAddress: AddressResponse,
  val requestId: Int,
  val cryptoPaymentIdName: String?
) : NavArgs {
  /**
   * contentEquals is needed because arrays otherwise compare by identity, and two Bundle reads
   * never return the same array.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is AddressChooserFragmentArgs) return false
    if (!addresses.contentEquals(other.addresses)) return false
    if (selectedAddress != other.selectedAddress) return false
    if (requestId != other.requestId) return false
    if (cryptoPaymentIdName != other.cryptoPaymentIdName) return false
    return true
  }

  /**
   * Mirrors equals with the same fields in the same order, so equal instances hash alike. Change
   * both together.
   */
  override fun hashCode(): Int {
    var result = addresses.contentHashCode()
    result = 31 * result + selectedAddress.hashCode()
    result = 31 * result + requestId
    result = 31 * result + (cryptoPaymentIdName?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "AddressChooserFragmentArgs(addresses=${addresses.contentToString()}, " +
          "selectedAddress=$selectedAddress, requestId=$requestId, cryptoPaymentIdName=" +
          "$cryptoPaymentIdName)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddressChooserFragmentArgs {
      // Sets the app's class loader so the Parcelable AddressResponse values can be unmarshalled
      // instead of failing under the framework's default loader.
      bundle.setClassLoader(AddressChooserFragmentArgs::class.java.classLoader)
      val __addresses : Array<AddressResponse>?
      if (bundle.containsKey("addresses")) {
        // Each Parcelable element is cast to AddressResponse, so an element of another type throws
        // ClassCastException. A present key holding null is rejected just below.
        __addresses = bundle.getParcelableArray("addresses")?.map { it as AddressResponse }?.toTypedArray()
        if (__addresses == null) {
          throw IllegalArgumentException("Argument \"addresses\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"addresses\" is missing and does not have an android:defaultValue")
      }
      val __selectedAddress : AddressResponse
      if (bundle.containsKey("selectedAddress")) {
        // The check looks at the AddressResponse class, not the stored value. If the class
        // implements neither interface, every call throws, even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(AddressResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(AddressResponse::class.java)) {
          __selectedAddress = bundle.get("selectedAddress") as AddressResponse?
              ?: throw IllegalArgumentException("Argument \"selectedAddress\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(AddressResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedAddress\" is missing and does not have an android:defaultValue")
      }
      val __requestId : Int
      if (bundle.containsKey("requestId")) {
        // The presence check comes first, so a missing key throws instead of silently becoming
        // getInt's default of 0.
        __requestId = bundle.getInt("requestId")
      } else {
        throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
      }
      val __cryptoPaymentIdName : String?
      if (bundle.containsKey("cryptoPaymentIdName")) {
        // The key must exist, but its value may be null. ToAddressChooserDirections always writes
        // it, even when null.
        __cryptoPaymentIdName = bundle.getString("cryptoPaymentIdName")
      } else {
        throw IllegalArgumentException("Required argument \"cryptoPaymentIdName\" is missing and does not have an android:defaultValue")
      }
      return AddressChooserFragmentArgs(__addresses, __selectedAddress, __requestId,
          __cryptoPaymentIdName)
    }
  }
}
