/*
 * Holds the verification fragment's navigation arguments and converts them to and from a Bundle.
 * toBundle writes the required dialog type under "verificationDialogType" and the optional source
 * under "source". It picks putParcelable or putSerializable by whether each type implements
 * Parcelable or Serializable. fromBundle reads the same keys back, so the key names in both
 * methods must match. Reading throws when the dialog type is absent or null, while an absent
 * source stays null.
 */
package app.kyc.ui

import android.os.Bundle
import android.os.Parcelable
import app.balance.BundleUtils
import androidx.navigation.NavArgs
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.screens.kyc.verification.VerificationDialogType
import java.io.Serializable

data class VerificationFragmentArgs(
    val verificationDialogType: VerificationDialogType,
    val source : NavigationSource? = null,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the value, so every dialog type value takes the same
        // branch; an enum is Serializable and would take the second branch.
        if (Parcelable::class.java.isAssignableFrom(VerificationDialogType::class.java)) {
            result.putParcelable("verificationDialogType", this.verificationDialogType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VerificationDialogType::class.java)) {
            result.putSerializable("verificationDialogType", this.verificationDialogType as Serializable)
        } else {
            throw UnsupportedOperationException(VerificationDialogType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the dialog type, a source type that is neither Parcelable nor Serializable is
        // left out of the bundle without throwing; a null source is still written under the key.
        if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java)) {
            result.putParcelable("source", this.source as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
            result.putSerializable("source", this.source as Serializable?)
        }
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): VerificationFragmentArgs {
            if (!BundleUtils.hasBundleKey(VerificationFragmentArgs::class.java, bundle, "verificationDialogType")) {
                throw IllegalArgumentException("Required argument \"verificationDialogType\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(VerificationDialogType::class.java) &&
                !Serializable::class.java.isAssignableFrom(VerificationDialogType::class.java)
            ) {
                throw UnsupportedOperationException(VerificationDialogType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The value is read untyped and then cast, so a key that is present but holds null
            // throws here.
            val verificationDialogType = bundle["verificationDialogType"] as VerificationDialogType?
                ?: throw IllegalArgumentException("Argument \"verificationDialogType\" is marked as non-null but was passed a null value.")
            var source: NavigationSource? = null
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java) ||
                    Serializable::class.java.isAssignableFrom(NavigationSource::class.java)
                ) {
                    source = bundle["source"] as NavigationSource?
                } else {
                    throw UnsupportedOperationException(NavigationSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return VerificationFragmentArgs(verificationDialogType, source)
        }
    }
}
