package com.mivetix.wallet.screens.transaction.presentation.model

/** The header row placed above the recent transactions of the dashboard list. */
object WalletItem
