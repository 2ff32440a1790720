package app.data2

/** A wallet coin shown as a list row. */
typealias ListItem = com.mivetix.wallet.data.db.WalletCoin
