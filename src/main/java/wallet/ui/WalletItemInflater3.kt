/*
 * Creates a navigation row's view binding from the delegate's layout inflater and parent group.
 */
package wallet.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.MarketNavigationItemBinding

object WalletItemInflater3 : (LayoutInflater, ViewGroup) -> MarketNavigationItemBinding {
        override fun invoke(p1: LayoutInflater, p2: ViewGroup): MarketNavigationItemBinding =
            MarketNavigationItemBinding.inflate(p1, p2)
    }
