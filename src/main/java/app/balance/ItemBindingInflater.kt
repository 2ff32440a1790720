/*
 * Inflates the balance info item binding into the given parent, exposed as a function object
 * wherever an inflater-plus-parent lambda is expected.
 */
package app.balance

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.BalanceInfoItemBinding

object ItemBindingInflater : (LayoutInflater, ViewGroup) -> BalanceInfoItemBinding {

    override fun invoke(inflater: LayoutInflater, vg: ViewGroup): BalanceInfoItemBinding {
        return BalanceInfoItemBinding.inflate(inflater, vg)
    }

}
