// Stand-in for the KYC SDK's code-request answer (the SDK part is not in the tree): what a sent
// verification code went to, handed to the confirmation-code screen under "RESULT"
// (SwitchingObserver kind 17).
package codes

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CodeRequestResult(
    /** The email address or phone number the code was sent to. */
    val address: String? = null
) : Parcelable
