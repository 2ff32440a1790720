package com.mivetix.wallet.screens.kyc

import android.os.Bundle
import android.view.View
import com.mivetix.wallet.databinding.KycConfirmationBinding
import support.bind
import app.ui.ConfirmationFragmentBase
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Confirmation dialog with a single button that closes it.
 */
class ConfirmationFragment : ConfirmationFragmentBase<KycConfirmationBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> KycConfirmationBinding
        get() = ConfirmationBindingInflater

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button only dismisses; no result is passed back to the caller.
        binding.button.bind { dismiss() }
    }
}
