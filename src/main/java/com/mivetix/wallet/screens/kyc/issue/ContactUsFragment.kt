/*
 * Shows the KYC contact-us screen. It inflates its binding through the Hilt base fragment and
 * hands the base class an IssueViewModel. The back button pops the navigation stack, while send
 * closes the hosting activity.
 */
package com.mivetix.wallet.screens.kyc.issue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.HiltContactUsFragment
import com.mivetix.wallet.BaseViewModel
import com.mivetix.wallet.databinding.KycContactUsFragmentBinding

class ContactUsFragment : HiltContactUsFragment<KycContactUsFragmentBinding>() {
  override val viewModel by viewModels<IssueViewModel>()

  override fun getCurrentViewModel(): BaseViewModel = viewModel
  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> KycContactUsFragmentBinding =
    KycContactUsFragmentBinding::inflate

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.back.setOnClickListener { findNavController().popBackStack() }
    // Send finishes the whole activity, running any shared-element return transition first,
    // instead of popping one destination.
    binding.send.setOnClickListener {
      requireActivity().supportFinishAfterTransition()
    }
    viewModel.sendState.observe(viewLifecycleOwner) {
    }
  }
}
