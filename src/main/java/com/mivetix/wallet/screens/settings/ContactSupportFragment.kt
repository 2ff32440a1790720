/*
 * Shows a support button that opens the configured help address and then dismisses this screen, or
 * hides the button when no address is set. The address comes from ContactSupportViewModel.
 */
package com.mivetix.wallet.screens.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.mivetix.wallet.databinding.ContactSupportFragmentBinding
import app.support.UrlOpenClickListener
import app.settings2.BaseContactSupportFragment

class ContactSupportFragment : BaseContactSupportFragment<ContactSupportFragmentBinding>() {

    private val viewModel by viewModels<ContactSupportViewModel>()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ContactSupportFragmentBinding =
        ContactSupportFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(getBinding().button) {
            // A null address falls to the run branch and hides the button with no listener;
            // otherwise the listener is attached and the button shown, and its lambda dismisses
            // this fragment when invoked.
            viewModel.contactAddress?.let { contactAddress ->
                setOnClickListener(UrlOpenClickListener(this, contactAddress) { dismiss() })
                isVisible = true
            } ?: kotlin.run {
                isVisible = false
            }
        }
    }
}
