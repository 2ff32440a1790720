/*
 * Supplies the wallet page base with the coin's symbol, name and page position, each read lazily
 * from the navigation arguments' walletItem and position.
 */
package com.mivetix.wallet.screens.wallet

import androidx.navigation.fragment.navArgs
import wallet.ui.HiltWalletFragmentBase
import wallet.ui.WalletFragmentArgs

class WalletFragment : HiltWalletFragmentBase() {

    private val walletViewModel: WalletFragmentArgs by navArgs()
    private val themeResId: Int by lazy { walletViewModel.position }

    private val coinIdProvider by lazy { walletViewModel.walletItem.coin.id }
    /**
     * A missing full name becomes an empty string.
     */
    private val currencyNameLazy by lazy { walletViewModel.walletItem.coin.currencyInfo.fullName ?: "" }

    override val coinSymbol: String get() = coinIdProvider
    override val coinName: String get() = currencyNameLazy
    override val pagePosition: Int get() = themeResId
}
