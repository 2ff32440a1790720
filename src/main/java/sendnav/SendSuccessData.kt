package sendnav

import android.os.Bundle

/**
 * What the send screen hands to its result screen once a send has gone through: the currency, the
 * formatted amount, the receiver, the summary, what the receiver gets and the fee, each formatted with the code.
 */
data class SendSuccessData(
    val code: String,
    val amount: String,
    val receiver: String,
    val summary: String,
    val amountText: String,
    val fee: String,
) {
    /**
     * Arguments of the send result screen (SendCompleteViewModel reads code, amount, address, fee,
     * received); the debited total is the amount, the credited amount is received.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("code", code)
        putString("amount", amount)
        putString("address", receiver)
        putString("received", amountText)
        putString("fee", fee)
        putString("summary", summary)
    }
}
