package app.model

/** A market coin with its price change (the market rows). */
typealias CoinWithChart = app.data2.MarketItem
