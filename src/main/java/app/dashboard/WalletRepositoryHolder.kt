package app.dashboard

import app.support.ResourceStrings

/**
 * Plain holder with no behaviour that keeps the ResourceStrings reference.
 */
class WalletRepositoryHolder(
    val walletRepository: ResourceStrings
)
