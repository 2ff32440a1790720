package app.model2

/** The dashboard's content: the selection of wallet coins the list shows. */
typealias DashboardContent = CoinSelection
