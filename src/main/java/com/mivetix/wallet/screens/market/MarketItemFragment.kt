/*
 * Feeds a market item page from its nav args: position, code and name are each read once through
 * lazy properties and exposed as the page position, coin symbol and coin name.
 */
package com.mivetix.wallet.screens.market

import androidx.navigation.fragment.navArgs
import app.market.ui.MarketItemFragmentArgs
import app.market.ui.MarketItemFragmentBase

class MarketItemFragment : MarketItemFragmentBase() {
    private val navArgs: MarketItemFragmentArgs by navArgs()

    val iconId by lazy { navArgs.position }
    val titleLazy by lazy { navArgs.code }
    val subtitleLazy by lazy { navArgs.name }

    override val coinSymbol: String get() = titleLazy
    override val coinName: String get() = subtitleLazy
    override val pagePosition: Int get() = iconId
}
