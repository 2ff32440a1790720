/*
 * Holds one coin entry with id, display name and a selected flag, in two forms. The three-argument
 * constructor makes a simple item with no volumes. The five-argument one makes a wallet item
 * carrying the wallet USD volume as text and as a number, which SwapInteractor sorts by.
 */
package app.swap2

import java.math.BigDecimal

class CoinItem {
    val id: String
    val name: String
    val selected: Boolean
    val isSimpleItem: Boolean
    val walletUsdVolume: String?
    val walletUsdVolumeNumber: BigDecimal?

    constructor(
        id: String,
        name: String,
        selected: Boolean
    ) {
        this.id = id
        this.name = name
        this.selected = selected
        // isSimpleItem records which constructor ran: it is true only here, where both volume
        // fields are null.
        this.isSimpleItem = true
        this.walletUsdVolume = null
        this.walletUsdVolumeNumber = null
    }

    constructor(
        id: String,
        name: String,
        selected: Boolean,
        walletUsdVolume: String?,
        walletUsdVolumeNumber: BigDecimal?,
    ) {
        this.id = id
        this.name = name
        this.selected = selected
        this.isSimpleItem = false
        this.walletUsdVolume = walletUsdVolume
        this.walletUsdVolumeNumber = walletUsdVolumeNumber
    }
}
