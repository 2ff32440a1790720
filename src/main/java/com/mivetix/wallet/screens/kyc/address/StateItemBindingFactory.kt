/*
 * Inflates a StateItemBinding for a row without attaching it to the parent, leaving that to
 * RecyclerView.
 */
package com.mivetix.wallet.screens.kyc.address

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mivetix.wallet.databinding.StateItemBinding

object StateItemBindingFactory : (LayoutInflater, ViewGroup?) -> StateItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?): StateItemBinding {
        return StateItemBinding.inflate(inflater, parent, false)
    }
}
