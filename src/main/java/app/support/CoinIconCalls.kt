package app.support

import android.widget.ImageView

/** The loader's coin icon call with the loader passed first, as the wallet search's row renderer calls it. */
fun showCoinIcon(loader: CoinIconLoader, coinName: String, imageView: ImageView, withPlaceholder: Boolean) =
    loader.showCoinIcon(coinName, imageView, withPlaceholder)
