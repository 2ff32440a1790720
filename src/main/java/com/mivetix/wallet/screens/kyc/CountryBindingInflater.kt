/*
 * Inflater function for the country chooser binding; it delegates straight to
 * CountryChooserBinding.inflate, passing parent and attach flag through unchanged.
 */
package com.mivetix.wallet.screens.kyc

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.CountryChooserBinding

object CountryBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> CountryChooserBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CountryChooserBinding {
        return CountryChooserBinding.inflate(inflater, parent, attachToParent)
    }
}
