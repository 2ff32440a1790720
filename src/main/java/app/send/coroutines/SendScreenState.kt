package app.send.coroutines

import java.io.Serializable
import java.math.BigDecimal

/**
 * Each amount is kept as display text, a BigDecimal for arithmetic and fiat text, with offchain
 * fields beside blockchain ones.
 */
data class SendScreenState(
    val feeAmount: CharSequence? = null,
    val feeAmountNumber: BigDecimal = BigDecimal.ZERO,
    val feeFiatAmount: CharSequence? = null,
    val feeFiatAmountNumber: BigDecimal = BigDecimal.ZERO,
    val feeInternalAmount: CharSequence? = null,

    // amount displayed to be debited on source assets in source asset
    val payBlockchainAmount: CharSequence? = null,
    val payBlockchainAmountNumber: BigDecimal = BigDecimal.ZERO,
    val payBlockchainFiatAmount: CharSequence? = null,
    // offchain overwrites
    val payOffchainAmount: CharSequence? = null,
    val payOffchainAmountNumber: BigDecimal = BigDecimal.ZERO,
    val payOffchainFiatAmount: CharSequence? = null,
    // amount displayed to be credited on target assets in target asset
    val receiveBlockchainAmount: CharSequence? = null,
    val receiveBlockchainAmountNumber: BigDecimal = BigDecimal.ZERO,
    val receiveBlockchainFiatAmount: CharSequence? = null,
    // offchain overwrites
    val receiveOffchainAmount: CharSequence? = null,
    val receiveOffchainAmountNumber: BigDecimal = BigDecimal.ZERO,
    val receiveOffchainFiatAmount: CharSequence? = null,

    // total balance of the source asset amount
    val availableAmountNumber: BigDecimal = BigDecimal.ZERO,
    val availableAmount: CharSequence? = null,

    val sourceAmount: CharSequence? = null,
    val sourceAmountNumber: BigDecimal = BigDecimal.ZERO,

    val sendBlockchainText: CharSequence? = null,
    val sendOffchainText: CharSequence? = null,
    val addressSendEnabled: Boolean = false,
    val internalSendEnabled: Boolean = false,
) : Serializable {
    /**
     * Serializing needs every CharSequence held here to be serializable, such as a String.
     */
    companion object {
        /**
         * Shared all-default instance; derive new states from it with copy().
         */
        val EMPTY = SendScreenState()
    }
}
