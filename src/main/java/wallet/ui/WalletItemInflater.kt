/*
 * Inflates a navigation item binding into the given container; as an object, one instance serves
 * every call.
 */
package wallet.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.MarketNavigationItemBinding

object WalletItemInflater : (LayoutInflater, ViewGroup) -> MarketNavigationItemBinding {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup) = MarketNavigationItemBinding.inflate(inflater, container)
}
