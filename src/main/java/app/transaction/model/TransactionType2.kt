package app.transaction.model

/**
 * Kind of one transaction in the history, as the display mapper reads it. The misspelt UKNOWN is
 * the constant the callers name.
 */
enum class TransactionType2 {
    DEPOSIT,
    WITHDRAWAL,
    SWAP,
    BUY_CRYPTO,
    DEPOSIT_STAKING,
    REFERRAL_REWARDS,
    TRANSFER_TYPE,
    UKNOWN
}
