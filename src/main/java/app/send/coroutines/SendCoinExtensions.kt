package app.send.coroutines

import api.dto.CoinMetadata
import app.send.ui.SendFragmentArgs

// The names the send coroutines read from the screen arguments and the coin's metadata.

/** The coin of the send screen. */
val SendFragmentArgs.coinId: String get() = code

/** The coin is paid out with a payment id, so scanned data is read for one. */
val CoinMetadata.isAttentionRequired: Boolean? get() = isPayoutIsPaymentId

/** The name of the coin's payment id field. */
val CoinMetadata.description: String? get() = cryptoPaymentIdName
