/*
 * Holds the settings screen's navigation arguments, an optional OtpVerification and a nested
 * destination id defaulting to -1, and rebuilds them from a Bundle. fromBundle is the read path;
 * equality and hashing cover both fields.
 */
package app.settings2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mivetix.lilac.model.OtpVerification
import app.balance.BundleUtils
import java.io.Serializable

class SettingsFragmentArgs(
    val otpVerification: OtpVerification? = null,
    val nestedDestination: Int = -1
) : NavArgs {

    override fun toString(): String {
        return "SettingsFragmentArgs(otpVerification=$otpVerification, nestedDestination=$nestedDestination)"
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsFragmentArgs) return false
        if (otpVerification != other.otpVerification) return false
        return nestedDestination == other.nestedDestination
    }
    override fun hashCode(): Int {
        // The nullable hashCode extension gives 0 for a null otpVerification, so a default
        // instance hashes to 31 * 0 + -1 = -1.
        var result = otpVerification.hashCode()
        result = 31 * result + nestedDestination
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsFragmentArgs {

            val nestedDestination : Int
            val otpVerification : OtpVerification?
            if(BundleUtils.hasBundleKey(SettingsFragmentArgs::class.java, bundle, "otpVerification")) {
                // This type check runs only when the key is present, so a bundle without it never
                // throws.
                if(!Parcelable::class.java.isAssignableFrom(OtpVerification::class.java) && !Serializable::class.java.isAssignableFrom(OtpVerification::class.java)) {
                    throw UnsupportedOperationException(OtpVerification::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                otpVerification = bundle["otpVerification"] as OtpVerification?
            } else {
                otpVerification = null
            }
            // A missing key yields -1, matching the constructor default, while a present key is
            // read as an Int.
            nestedDestination = if (bundle.containsKey("nestedDestination")) bundle.getInt("nestedDestination") else -1

            return SettingsFragmentArgs(otpVerification, nestedDestination)
        }
    }
}
