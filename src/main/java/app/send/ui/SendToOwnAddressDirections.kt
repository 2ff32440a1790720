package app.send.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.xgo.wallet.R

/**
 * Navigation directions from [SendFragment] to the own-address picker.
 * @property requestId request ID, always 12600 for this action
 * @property isSecured secured flag
 */
data class SendToOwnAddressDirections private constructor(
    val requestId: Int,
    val isSecured: Boolean
) : NavDirections {
    /**
     * This is the only public constructor, so every instance built outside the class carries
     * requestId 12600.
     */
    constructor(isSecured: Boolean) : this(12600, isSecured)

    override val actionId: Int get() = R.id.action_sendFragment_to_sendOwnAddressFragment

    /**
     * Bundle keys must match the argument names the picker reads.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putInt("requestId", requestId)
        putBoolean("isSecured", isSecured)
    }

    override fun toString(): String =
        "ActionSendFragmentToSendOwnAddressFragment(requestId=$requestId, isSecured=$isSecured)"

    companion object {
        fun actionSendToOwnAddress(isSecured: Boolean): NavDirections = SendToOwnAddressDirections(isSecured)
    }
}
