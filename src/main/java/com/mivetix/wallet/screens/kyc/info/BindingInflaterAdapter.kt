/*
 * A stateless singleton function that builds the personal info screen's view binding by passing
 * the inflater, the optional parent and the attach flag straight to the generated inflate method.
 */
package com.mivetix.wallet.screens.kyc.info

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.KycPersonalInfoFragmentBinding

object BindingInflaterAdapter : (LayoutInflater, ViewGroup?, Boolean) -> KycPersonalInfoFragmentBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): KycPersonalInfoFragmentBinding {
        return KycPersonalInfoFragmentBinding.inflate(inflater, parent, attachToParent)
    }
}
