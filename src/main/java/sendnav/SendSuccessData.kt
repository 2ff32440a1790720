package sendnav

import android.os.Bundle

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
) {
    /**
     * Arguments of the send result screen (SendCompleteViewModel reads code, amount, address,
     * received); the debited total is the amount, the credited amount is received.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("code", code)
        putString("amount", amount)
        putString("address", receiver)
        putString("received", amountText)
        putString("summary", summary)
    }
}
