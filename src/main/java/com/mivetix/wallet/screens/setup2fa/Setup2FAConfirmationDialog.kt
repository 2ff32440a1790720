/*
 * Shows a dialog inflated from Enable2faConfirmationBinding whose okay button does nothing but
 * dismiss it. The Hilt base class gets its layout through getBindingInflater, and the click is
 * wired in onViewCreated after the base has set up the binding.
 */
package com.mivetix.wallet.screens.setup2fa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.setup2fa.Setup2FAConfirmationHiltBase
import databinding.Enable2faConfirmationBinding

class Setup2FAConfirmationDialog :
    Setup2FAConfirmationHiltBase<Enable2faConfirmationBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().okay.setOnClickListener { dismiss() }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> Enable2faConfirmationBinding =
        Enable2faConfirmationBinding::inflate
}
