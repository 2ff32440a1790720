package operations

import com.xgo.wallet.R

/**
 * Operation types offered by the transaction history filter. The chosen constant travels between
 * screens by name, so renaming a constant breaks a saved filter.
 */
enum class OperationType(@JvmField val titleRes: Int) {
    Deposit(R.string.deposit),
    Withdraw(R.string.withdraw),
    Exchange(R.string.swap),
    Transfer(R.string.transfer),
    BuyCrypto(R.string.buy),
    Lending(R.string.staking),
    Affiliate(R.string.referral_reward)
}
