package app.setup2fa

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mivetix.lilac.model.OtpVerification
import java.io.Serializable

data class Email2FAVerificationFragmentArgs(
    val otpVerification: OtpVerification? = null
) : NavArgs {

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): Email2FAVerificationFragmentArgs {
      bundle.classLoader = Email2FAVerificationFragmentArgs::class.java.classLoader
      return Email2FAVerificationFragmentArgs(
          if (bundle.containsKey("otpVerification")) {
            // Checks the declared type, not the stored value; if OtpVerification were neither
            // Parcelable nor Serializable, any present key would throw
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(
                    OtpVerification::class.java) || Serializable::class.java.isAssignableFrom(
                    OtpVerification::class.java)) {
              bundle.get("otpVerification") as OtpVerification?
            } else {
              throw UnsupportedOperationException(
                  OtpVerification::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
          } else {
            // An absent key gives null, the constructor default.
            null
          })
    }
  }
}
