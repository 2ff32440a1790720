/*
 * Rebuilds the send activity's navigation arguments from a Bundle. fromBundle checks each key in
 * declaration order, throws on the first required key that is absent, and passes the collected
 * values to the constructor.
 */
package app.send.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mivetix.wallet.data.analytics.model.NavigationSource
import java.io.Serializable

data class SendActivityArgs(
  val code: String,
  val externalId: String?,
  val walletId: String?,
  val source: NavigationSource?
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SendActivityArgs {
      // The class loader is set before any read so that a Parcelable or Serializable source value
      // can be unmarshalled into the app's own class.
      bundle.setClassLoader(SendActivityArgs::class.java.getClassLoader())
      val __code : String?
      if (bundle.containsKey("code")) {
        __code = bundle.getString("code")
        // Having the key is not enough: code is non-null in the data class, so an explicit null
        // stored under "code" is rejected.
        if (__code == null) {
          throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
      }
      // externalId and walletId must exist as keys, but a stored null is accepted and kept as
      // null.
      val __externalId : String?
      if (bundle.containsKey("externalId")) {
        __externalId = bundle.getString("externalId")
      } else {
        throw IllegalArgumentException("Required argument \"externalId\" is missing and does not have an android:defaultValue")
      }
      val __walletId : String?
      if (bundle.containsKey("walletId")) {
        __walletId = bundle.getString("walletId")
      } else {
        throw IllegalArgumentException("Required argument \"walletId\" is missing and does not have an android:defaultValue")
      }
      val __source : NavigationSource?
      if (bundle.containsKey("source")) {
        // This type check runs only when the key exists, and it fails even if the stored value is
        // null.
        if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java) ||
            Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
          // A stored value of another type makes this cast throw ClassCastException.
          __source = bundle.get("source") as NavigationSource?
        } else {
          throw UnsupportedOperationException(NavigationSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Of the four arguments, only source may be absent; a missing key gives null.
        __source = null
      }
      return SendActivityArgs(
        __code, __externalId, __walletId, __source
      )
    }
  }
}
