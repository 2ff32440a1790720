package com.mivetix.wallet.screens.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.observers3.SwitchClickListener
import app.registration.coroutines.BaseBindingDialogFragment
import app.registration.coroutines.EmailConfirmationArgs
import app.databinding.EmailConfirmationDialogBinding

class EmailConfirmationDialog :
    BaseBindingDialogFragment<EmailConfirmationDialogBinding>() {

    /**
     * Read lazily from the fragment arguments; the first access throws if the dialog was opened
     * without them.
     */
    val args: EmailConfirmationArgs by navArgs()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> EmailConfirmationDialogBinding =
        EmailConfirmationDialogBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Filled on every view creation, so a recreated view shows the same title, message and
        // email again.
        binding.title.text = args.title
        binding.message.text = args.message
        binding.email.text = args.email

        binding.checkInbox.setOnClickListener(SwitchClickListener(this, 8))
    }
}
