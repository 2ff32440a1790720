package sendnav

/**
 * What the send screen hands to its result screen once a send has gone through: the currency, the
 * formatted amount, the receiver, and the summary and amount texts shown for it.
 */
data class SendSuccessData(
    val code: String,
    val amount: String,
    val receiver: String,
    val summary: String,
    val amountText: String,
)
