/*
 * Lists the four top-level transaction kinds: deposit, withdraw, swap, transfer.
 */
package com.mivetix.wallet.screens.transaction.data

import androidx.annotation.Keep

@Keep
enum class TransactionType {
    DEPOSIT,
    WITHDRAW,
    SWAP,
    TRANSFER,
}
