package app.registration.ui

import android.widget.ImageView
import api.dto.CoinMetadata
import app.support.CoinIconLoader

/** The coin's icon through [loader], with the placeholder when it has none. */
fun CoinIconLoader.Companion.showCoinIcon(loader: CoinIconLoader, coinCode: String, imageView: ImageView) =
    loader.showCoinIcon(coinCode, imageView)

/** The currency's display name. */
val CoinMetadata.name: String? get() = fullName
