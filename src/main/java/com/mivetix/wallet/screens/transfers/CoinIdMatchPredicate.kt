/*
 * Predicate that matches wallet coins by coin id against a shared mutable reference.
 */
package com.mivetix.wallet.screens.transfers

import com.mivetix.wallet.data.db.WalletCoin
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

private class CoinIdMatchPredicate(private val coinId: Ref.ObjectRef<String>) : Lambda<Boolean>(1), Function1<WalletCoin, Boolean> {
    /**
     * Reads element on every call, so reassigning the reference changes later matches.
     */
    override fun invoke(walletCoin: WalletCoin): Boolean = walletCoin.coin.id == coinId.element
}
