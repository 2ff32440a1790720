/*
 * Inflates the validation screen's binding as a function object. The parent, which may be null,
 * and the attach flag are passed through unchanged.
 */
package com.mivetix.wallet.screens.setup2fa

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mivetix.wallet.databinding.Setup2faValidationFragmentBinding

object ViewBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> Setup2faValidationFragmentBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): Setup2faValidationFragmentBinding =
        Setup2faValidationFragmentBinding.inflate(inflater, parent, attachToParent)
}
