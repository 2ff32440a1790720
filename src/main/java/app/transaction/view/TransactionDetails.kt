package app.transaction.view

/**
 * What the transaction detail screen shows and copies for one transaction.
 */
data class TransactionDetails(
    val txHash: String?,
    val txId: String?,
    val transferDetails: String,
    /** The operation's status label (received, sent, swapped...). */
    val operationType: String = "",
    /** The amount with its coin, the receiving address and the sending one. */
    val amount: String = "",
    val to: String? = null,
    val from: String? = null
)
