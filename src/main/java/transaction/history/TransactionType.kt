/*
 * Transaction kinds, each paired with the string resource for its label; TransactionItem parcels
 * them by name.
 */
package transaction.history

import com.xgo.wallet.R

enum class TransactionType(val labelRes: Int) {
    RECEIVE(R.string.receive),
    SEND(R.string.send),
    SWAP(R.string.swap),
    BUY(R.string.buy),
    STAKING_REWARD(R.string.staking_reward),
    REFERRAL_REWARD(R.string.referral_reward),
    TRANSFER(R.string.transfer),
    UNKNOWN(R.string.buy)
}
