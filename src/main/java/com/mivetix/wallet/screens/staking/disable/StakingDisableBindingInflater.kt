/*
 * Inflates the disable-staking sheet layout and binds it. The sheet returns this object as its
 * binding inflater, so the object acts as a function value.
 */
package com.mivetix.wallet.screens.staking.disable

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mivetix.wallet.databinding.StakingDisableDialogFragmentBinding
import com.xgo.wallet.R

object StakingDisableBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> StakingDisableDialogFragmentBinding {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): StakingDisableDialogFragmentBinding {
        // The view is inflated detached, so bind receives the layout's own root and not the
        // container.
        val view: View = inflater.inflate(R.layout.staking_disable_dialog_fragment, container, false)
        // A null container together with attachToParent set to true throws a NullPointerException
        // here.
        if (attachToParent) container!!.addView(view)
        return StakingDisableDialogFragmentBinding.bind(view)
    }
}
