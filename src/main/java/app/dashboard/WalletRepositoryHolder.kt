package app.dashboard

import app.support.ResultHolder

/**
 * Plain holder with no behaviour that keeps the ResultHolder reference.
 */
class WalletRepositoryHolder(
    val walletRepository: ResultHolder
)
