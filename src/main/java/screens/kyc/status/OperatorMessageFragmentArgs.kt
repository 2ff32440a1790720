/*
 * Holds the optional KycStatus navigation argument and rebuilds it from a Bundle, reading it under
 * the key "status".
 */
package screens.kyc.status

import android.os.Bundle
import android.os.Parcelable
import com.mivetix.wallet.data.kyc.KycStatus
import androidx.navigation.NavArgs
import java.io.Serializable

data class OperatorMessageFragmentArgs(
    val status: KycStatus? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OperatorMessageFragmentArgs {
            // Setting the class loader before reading lets the bundle unparcel KycStatus with the
            // app's classes instead of failing to find the class.
            bundle.classLoader = OperatorMessageFragmentArgs::class.java.classLoader
            return OperatorMessageFragmentArgs(
                if (bundle.containsKey("status")) {
                    // This tests the KycStatus type, not the value, so for a given build it always
                    // passes or always throws; enums are Serializable and pass.
                    if (Parcelable::class.java.isAssignableFrom(KycStatus::class.java) ||
                        Serializable::class.java.isAssignableFrom(KycStatus::class.java)
                    ) {
                        // A key that is present but holds null also yields null.
                        bundle.get("status") as KycStatus?
                    } else {
                        throw UnsupportedOperationException(KycStatus::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    // A missing key gives null, the same as the constructor default.
                    null
                }
            )
        }
    }
}
