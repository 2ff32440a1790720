/*
 * Holds the registration activity's navigation arguments and rebuilds them from a Bundle. The
 * destination is required, and fromBundle throws without it. The two token strings and the OTP
 * verification are optional and become null when their key is absent.
 */
package app.registration.coroutines

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mivetix.lilac.model.OtpVerification
import java.io.Serializable
import app.balance.BundleUtils

data class RegistrationActivityArgs(
    val destination: Int,
    val resetPasswordToken: String?,
    val emailVerificationToken: String?,
    val otpVerification: OtpVerification?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegistrationActivityArgs {
            // Presence of the required key goes through BundleUtils.hasBundleKey, while the
            // optional keys below use containsKey.
            if (BundleUtils.hasBundleKey(RegistrationActivityArgs::class.java, bundle, "destination")) {
                return RegistrationActivityArgs(destination = bundle.getInt("destination"),
                    resetPasswordToken = if (bundle.containsKey("resetPasswordToken")) bundle.getString("resetPasswordToken") else null,
                    emailVerificationToken = if (bundle.containsKey("emailVerificationToken")) bundle.getString("emailVerificationToken") else null,
                    otpVerification = if (bundle.containsKey("otpVerification")) run {
                        // Runtime check on the type: unless OtpVerification is Parcelable or
                        // Serializable, any bundle carrying this key fails with
                        // UnsupportedOperationException.
                        if (Parcelable::class.java.isAssignableFrom(OtpVerification::class.java) || Serializable::class.java.isAssignableFrom(
                                OtpVerification::class.java)) {
                            // A key mapped to null gives null; a value of another type throws
                            // ClassCastException.
                            bundle.get("otpVerification") as OtpVerification?
                        } else {
                            throw UnsupportedOperationException(OtpVerification::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                        }
                    } else null)
            } else {
                throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
