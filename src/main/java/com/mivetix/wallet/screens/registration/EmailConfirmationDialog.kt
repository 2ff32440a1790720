/*
 * Shows a bottom sheet whose title, message and email address come from its navigation arguments,
 * with one button that opens an email app and then dismisses the sheet. The layout binding is
 * built through EmailConfirmationDialogBinding's inflate.
 */
package com.mivetix.wallet.screens.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.support.IntentUtils
import app.support.ViewBindingBottomSheet
import app.registration.coroutines.EmailConfirmationArgs
import app.databinding.EmailConfirmationDialogBinding

class EmailConfirmationDialog :
    ViewBindingBottomSheet<EmailConfirmationDialogBinding>() {

    companion object {
        const val requestCode = 0
    }

    /**
     * Resolved from the fragment's arguments on first access, which here happens in onViewCreated.
     */
    val args: EmailConfirmationArgs by navArgs()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> EmailConfirmationDialogBinding =
        EmailConfirmationDialogBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().title.text = args.title
        getBinding().message.text = args.message
        getBinding().email.text = args.email

        // The dialog is dismissed only after the email app is launched.
        getBinding().checkInbox.setOnClickListener {
            IntentUtils.openEmailApp(requireActivity())
            dismiss()
        }
    }
}
