package app.send.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.xgo.wallet.R

/**
 * Navigation directions carrying the amount and recipient address from [SendFragment]
 * to [SendOffchainFragment].
 * @property code wallet code
 * @property amount amount to send
 * @property address recipient address
 * @property includeFee whether fee is included in [SendToOffchainDirections.amount]
 * @property paymentId payment ID
 * @property comment payment comment
 * @property isSecured secured flag
 */
data class SendToOffchainDirections(
    val code: String,
    val amount: String,
    val address: String,
    val includeFee: Boolean,
    val paymentId: String?,
    val comment: String?,
    val isSecured: Boolean
) : NavDirections {
    /**
     * The destination of this action must declare the argument names written below.
     */
    override val actionId: Int get() = R.id.action_sendFragment_to_sendOffchainFragment

    @Suppress("CyclomaticComplexMethod")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Keys must match the argument names SendOffchainFragment reads; paymentId and comment
            // may be stored as null.
            result.putString("code", code)
            result.putString("amount", amount)
            result.putString("address", address)
            result.putBoolean("includeFee", includeFee)
            result.putString("paymentId", paymentId)
            result.putString("comment", comment)
            result.putBoolean("isSecured", isSecured)
            return result
        }

    /**
     * Uses the action's name rather than the class name, and prints every argument, including
     * address and comment.
     */
    override fun toString(): String =
        "ActionSendFragmentToSendOffchainFragment(code=$code, amount=$amount, address=$address, " +
            "includeFee=$includeFee, paymentId=$paymentId, comment=$comment, isSecured=$isSecured)"

    companion object {
        fun actionNavSendToOffchain(code: String, amount: String, address: String, includeFee: Boolean, paymentId: String?, comment: String?, isSecured: Boolean): NavDirections =
            SendToOffchainDirections(code, amount, address, includeFee, paymentId, comment, isSecured)
    }
}
