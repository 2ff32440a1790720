package com.mivetix.wallet.screens.balance

/**
 * Section of the balance screen a header row opens. Parcelled by name.
 */
enum class HeaderType {
    CRYPTO,
    FIAT,
    WALLET,
    OTHER
}
