/*
 * Lists every subtype a transaction can carry, from chain and exchange moves to account transfers,
 * staking, fiat and UNKNOWN.
 */
package com.mivetix.wallet.screens.transaction.data

import androidx.annotation.Keep

@Keep
enum class TransactionSubtype {
    BLOCKCHAIN,
    OFFCHAIN,
    CHAIN_SWITCH_FROM,
    CHAIN_SWITCH_TO,
    INSTANT_EXCHANGE,
    BUY_CRYPTO,
    WALLET_TO_SPOT,
    SPOT_TO_WALLET,
    WALLET_TO_DERIVATIVES,
    DERIVATIVES_TO_WALLET,
    AFFILIATE,
    STAKING,
    SUB_ACCOUNT,
    FIAT,
    UNKNOWN,
}
