// Stand-in for the KYC SDK's code-request answer (the SDK part is not in the tree): what a sent
// verification code went to, handed to the confirmation-code screen under "RESULT"
// (SwitchingObserver kind 17).
package codes

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CodeRequestResult(
    /** The email address or phone number the code was sent to. */
    val address: String? = null,
    /** The contact kind ("email" or "phone"). */
    val type: String? = null
) : Parcelable, questionnaire.SendCodeResult {
    override val code: String? get() = type
    override val token: String? get() = address
}
