/*
 * Snapshot of send values that keeps each numeric amount as a BigDecimal beside its formatted
 * text, plus a send label and an enabled flag.
 */
package app.send.coroutines

import java.io.Serializable
import java.math.BigDecimal

/**
 * The defaults describe an empty state: zero numbers, null texts and sending disabled.
 */
data class SendScreenOffchainState(
    val amountNumber: BigDecimal = BigDecimal.ZERO,
    val feeAmount: CharSequence? = null,
    val feeAmountNumber: BigDecimal = BigDecimal.ZERO,
    val feeFiatAmount: CharSequence? = null,
    val feeInternalAmount: CharSequence? = null,
    val receiveAmount: CharSequence? = null,
    val receiveFiatAmount: CharSequence? = null,
    val payAmount: CharSequence? = null,
    val payAmountNumber: BigDecimal = BigDecimal.ZERO,
    val payFiatAmount: CharSequence? = null,

    val sendText: CharSequence? = null,
    val sendEnabled: Boolean = false,
) : Serializable
