/*
 * Navigation action to the verification screen with a required VerificationDialogType and an
 * optional NavigationSource. Each read of arguments builds a new bundle. Each value is stored as
 * Parcelable when its class allows, otherwise as Serializable. A dialog type class that is neither
 * makes the getter throw UnsupportedOperationException. A source class that is neither is left out
 * silently.
 */
package wallet.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.screens.kyc.verification.VerificationDialogType
import com.xgo.wallet.R
import java.io.Serializable

data class WalletPagerToVerificationDirections(
    val verificationDialogType: VerificationDialogType,
    val source: NavigationSource?,
) : NavDirections {

    override val actionId: Int get() = R.id.action_walletPagerFragment_to_verificationFragment

    override val arguments: Bundle get() {
        val bundle = Bundle()
        // Parcelable wins when the class implements both interfaces, so the receiving side must
        // read it the same way.
        if (Parcelable::class.java.isAssignableFrom(VerificationDialogType::class.java)) {
            bundle.putParcelable("verificationDialogType", verificationDialogType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VerificationDialogType::class.java)) {
            bundle.putSerializable("verificationDialogType", verificationDialogType as Serializable)
        } else {
            throw UnsupportedOperationException(VerificationDialogType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null source still gets a "source" entry, holding null.
        if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java)) {
            bundle.putParcelable("source", source as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
            bundle.putSerializable("source", source as Serializable?)
        }
        return bundle
    }

    override fun toString(): String =
        "ActionWalletPagerFragmentToVerificationFragment(verificationDialogType=$verificationDialogType, source=$source)"
}
