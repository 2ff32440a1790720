/*
 * Sets up its adapter with two item delegates. WalletCoinPredicate matches wallet coin items and
 * StringPredicate matches filter items, and each delegate's binder is given this adapter.
 */
package app.registration.ui

import app.support.CoinIconLoader
import app.adapters.ItemDelegate

class RegistrationSteps(val host: CoinIconLoader) : SectionAdapterBase<List<*>?>() {

    @JvmField val items = ArrayList<Any>()
    fun getItems(): ArrayList<Any> = items

    init {
        adapterItems.addDelegate(ItemDelegate(
            WalletCoinItemBinder,
            WalletCoinPredicate(),
            WalletCoinBinder(this),
            WalletInflaterProvider
        ))

        adapterItems.addDelegate(ItemDelegate(
            AllFilterItemBinder,
            StringPredicate(),
            AllFilterBinder(this),
            WalletFilterInflaterProvider
        ))
    }
}
