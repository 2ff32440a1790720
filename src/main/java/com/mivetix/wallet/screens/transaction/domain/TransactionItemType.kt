package com.mivetix.wallet.screens.transaction.domain

/**
 * Transaction kind as stored in the TransactionItem table (by constant name).
 */
enum class TransactionItemType {
    RECEIVE,
    SEND,
    SWAP,
    BUY,
    STAKING_REWARD,
    REFERRAL_REWARD,
    TRANSFER,
    UNKNOWN
}
