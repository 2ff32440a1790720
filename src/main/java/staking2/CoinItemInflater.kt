/*
 * Supplies an inflater from the parent's context, so rows use the parent's theme.
 */
package staking2

import android.view.LayoutInflater
import android.view.ViewGroup

object CoinItemInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup) = LayoutInflater.from(parent.context)
}
