/*
 * Holds navigation arguments and converts them to and from a Bundle under the keys "code",
 * "currencies" and "source". toBundle and fromBundle must use the same keys. fromBundle requires
 * the code and currencies keys to be present, while a missing source key gives null.
 */
package wallet.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mivetix.wallet.data.analytics.model.NavigationSource
import java.io.Serializable

public data class WalletActivityArgs(
  public val code: String,
  public val currencies: Array<String>?,
  @get:JvmName("getSource")
  public val source: NavigationSource?
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("code", this.code)
    result.putStringArray("currencies", this.currencies)
    // source is stored as Parcelable when NavigationSource implements that interface, and
    // otherwise as Serializable. If it implements neither, no source entry is written, and
    // fromBundle then returns a null source.
    if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java)) {
      result.putParcelable("source", this.source as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
      result.putSerializable("source", this.source as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WalletActivityArgs {
      // The class loader is set before reading so that a parcelable or serializable source object
      // can be rebuilt from the bundle.
      bundle.setClassLoader(WalletActivityArgs::class.java.classLoader)
      val __code : String?
      if (bundle.containsKey("code")) {
        __code = bundle.getString("code")
        // A code key that is present but holds null is rejected, because code is non-null.
        if (__code == null) {
          throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
      }
      val __currencies : Array<String>?
      if (bundle.containsKey("currencies")) {
        // The currencies value itself may be null, but its key must exist. For example, a bundle
        // with only "code" set throws here.
        __currencies = bundle.getStringArray("currencies")
      } else {
        throw IllegalArgumentException("Required argument \"currencies\" is missing and does not have an android:defaultValue")
      }
      val __source : NavigationSource?
      if (bundle.containsKey("source")) {
        // The same type check as in toBundle decides whether source can be read at all. A stored
        // source is cast straight to NavigationSource.
        if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java) ||
            Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
          __source = bundle.get("source") as NavigationSource?
        } else {
          throw UnsupportedOperationException(NavigationSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __source = null
      }
      return WalletActivityArgs(__code, __currencies, __source)
    }
  }
}
