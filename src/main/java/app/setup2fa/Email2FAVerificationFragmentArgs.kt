package app.setup2fa

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mivetix.lilac.model.OtpVerification
import java.io.Serializable

data class Email2FAVerificationFragmentArgs(
    val otpVerification: OtpVerification? = null
) : NavArgs {

  /**
   * How the screen confirms the new 2FA: "email" when it was opened with an OTP e-mail
   * confirmation, else "otp_backup" (after the backup code step).
   */
  val type: String get() = if (otpVerification != null) "email" else "otp_backup"

  /** The 2FA type being set up (the authenticator app, sent as 2fa_type GA). */
  val factor: String get() = "GA"

  /** Setting up 2FA from here cannot be skipped. */
  val isSkipAvailable: Boolean get() = false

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
