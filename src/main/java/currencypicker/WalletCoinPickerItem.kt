/*
 * Picker entry for a held coin, carrying preformatted balance texts and an optional numeric USD
 * volume.
 */
package currencypicker

import java.math.BigDecimal

data class WalletCoinPickerItem(
    val code: String,
    val displayName: String,
    val isSupported: Boolean = false,
    val walletVolume: CharSequence,
    val usdVolume: CharSequence,
    val usdVolumeNumber: BigDecimal?
) : PickerItem(code.toString())
