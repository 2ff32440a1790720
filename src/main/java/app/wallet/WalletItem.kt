package app.wallet

/** The header row above the recent transactions (the dashboard's). */
typealias WalletItem = com.mivetix.wallet.screens.transaction.presentation.model.WalletItem
