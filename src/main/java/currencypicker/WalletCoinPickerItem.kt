package currencypicker

import java.math.BigDecimal

data class WalletCoinPickerItem(
    val code: String,
    val displayName: String,
    val isSupported: Boolean = false,
    val walletVolume: CharSequence,
    val usdVolume: CharSequence,
    val usdVolumeNumber: BigDecimal?
) : PickerItem(code.toString()) {
    /**
     * id is the code, so diffing treats items with equal codes as one row
     */
    override fun getId(): String {
        return code.toString()
    }
}
