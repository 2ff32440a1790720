/*
 * Confirmation screen whose binding comes from ConfirmationBindingInflater; once the view exists,
 * its button dismisses the screen.
 */
package com.mivetix.wallet.screens.kyc

import android.os.Bundle
import android.view.View
import com.mivetix.wallet.databinding.KycConfirmationBinding
import app.support.bindClick
import app.ui.ConfirmationFragmentBase
import android.view.LayoutInflater
import android.view.ViewGroup

class ConfirmationFragment : ConfirmationFragmentBase<KycConfirmationBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> KycConfirmationBinding =
        ConfirmationBindingInflater

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wired after super.onViewCreated so the base class's own setup runs before the click
        // handler is attached.
        getBinding().button.bindClick { dismiss() }
    }
}
