package com.mivetix.wallet.screens.kyc

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mivetix.wallet.databinding.CountryChooserFragmentBinding

/**
 * Delegates to the generated inflate, which handles attachToParent itself.
 */
object CountryBindingInflater : (LayoutInflater, ViewGroup, Boolean) -> CountryChooserFragmentBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): CountryChooserFragmentBinding {
        return CountryChooserFragmentBinding.inflate(inflater, parent, attachToParent)
    }
}
