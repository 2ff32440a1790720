/*
 * Holds the receive screen's arguments, a Coin and an optional NavigationSource, and rebuilds them
 * from a Bundle. fromBundle requires walletItem to be present and non-null. source may be absent
 * or null, and both cases give null. equals and hashCode use both fields.
 */
package app.receive

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.data.db.Coin
import java.io.Serializable

/**
 * The null default matches what fromBundle produces when the source key is missing.
 */
class ReceiveFragmentArgs(
  val walletItem: Coin,
  val source: NavigationSource? = null
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ReceiveFragmentArgs) return false
    if (walletItem != other.walletItem) return false
    if (source != other.source) return false
    return true
  }

  override fun hashCode(): Int {
    var result = walletItem.hashCode()
    result = 31 * result + (source?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "ReceiveFragmentArgs(walletItem=$walletItem, source=$source)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReceiveFragmentArgs {
      // Lets the Coin and NavigationSource values be unmarshalled with the app's class loader.
      bundle.setClassLoader(ReceiveFragmentArgs::class.java.classLoader)
      val __walletItem : Coin
      if (bundle.containsKey("walletItem")) {
        if (Parcelable::class.java.isAssignableFrom(Coin::class.java) ||
            Serializable::class.java.isAssignableFrom(Coin::class.java)) {
          // A key present with a null value throws here, unlike source below.
          __walletItem = bundle.get("walletItem") as Coin?
              ?: throw IllegalArgumentException("Argument \"walletItem\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(Coin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"walletItem\" is missing and does not have an android:defaultValue")
      }
      val __source : NavigationSource?
      if (bundle.containsKey("source")) {
        if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java) ||
            Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
          // A null value is accepted here and passed through as null.
          __source = bundle.get("source") as NavigationSource?
        } else {
          throw UnsupportedOperationException(NavigationSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key is treated the same as an explicit null.
        __source = null
      }
      return ReceiveFragmentArgs(__walletItem, __source)
    }
  }

}
