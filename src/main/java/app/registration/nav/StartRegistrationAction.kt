/*
 * Navigation directions from the start screen to registration: actionId names the navigation
 * action resource, and arguments packs the four constructor values into a new Bundle on every
 * read. The receiving destination must read the same string keys used here.
 */
package app.registration.nav

import android.os.Bundle
import android.os.Parcelable
import com.mivetix.lilac.model.OtpVerification
import com.xgo.wallet.R
import androidx.navigation.NavDirections
import java.io.Serializable

data class StartRegistrationAction(
    val destination: Int,
    val resetPasswordToken: String?,
    val emailVerificationToken: String?,
    val otpVerification: OtpVerification?
) : NavDirections {
    override val actionId: Int get() = R.id.action_startFragment_to_registrationActivity

    /**
     * A null token is still stored under its key as a null entry, not left out of the bundle.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putInt("destination", destination)
        bundle.putString("resetPasswordToken", resetPasswordToken)
        bundle.putString("emailVerificationToken", emailVerificationToken)
        // OtpVerification is stored as whichever of Parcelable or Serializable it implements
        if (Parcelable::class.java.isAssignableFrom(OtpVerification::class.java)) {
            bundle.putParcelable("otpVerification", otpVerification as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OtpVerification::class.java)) {
            bundle.putSerializable("otpVerification", otpVerification as Serializable?)
        }
        // If OtpVerification implements neither interface, the bundle has no otpVerification key
        // at all.
        return bundle
    }

    /**
     * The label printed is ActionStartFragmentToRegistrationActivity, not the class name.
     */
    override fun toString(): String =
        "ActionStartFragmentToRegistrationActivity(destination=" + destination +
            ", resetPasswordToken=" + resetPasswordToken +
            ", emailVerificationToken=" + emailVerificationToken +
            ", otpVerification=" + otpVerification + ')'
}
