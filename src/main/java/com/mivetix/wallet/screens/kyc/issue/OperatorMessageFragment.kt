/*
 * Shows the operator's request reason from the navigation arguments and lets the user resolve it.
 * Tapping resolve calls startNewRqst on the fragment-scoped IssueViewModel, any emission on its
 * result starts the selfie step, and errors re-enable the button. Back navigation is delegated to
 * the activity-scoped KycViewModel.
 */
package com.mivetix.wallet.screens.kyc.issue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mivetix.wallet.databinding.KycOperatorMessageFragmentBinding
import com.mivetix.wallet.screens.kyc.KycViewModel
import fragments.BaseBindingFragment
import screens.kyc.status.OperatorMessageFragmentArgs

class OperatorMessageFragment : BaseBindingFragment<KycOperatorMessageFragmentBinding>() {

    override val issueViewModel by viewModels<IssueViewModel>()
    private val navArgs by navArgs<OperatorMessageFragmentArgs>()
    /**
     * Activity scope shares this instance with the other screens hosted by the same activity.
     */
    val kycViewModel by activityViewModels<KycViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> KycOperatorMessageFragmentBinding
        get() = KycOperatorMessageFragmentBinding::inflate

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.setOnClickListener {
            kycViewModel.navigateToLastStatusScreen(findNavController())
        }

        // When status is null, the message view is left with empty text.
        binding.message.text = navArgs.status?.requestReason

        issueViewModel.state.observe(viewLifecycleOwner) { state ->

            when (state){
                INITIAL_STATE -> {

                }
                else -> {
                    // Setting the value here triggers this observer again with INITIAL_STATE,
                    // which hits the empty branch, so the reset does not loop.
                    issueViewModel.state.value = INITIAL_STATE
                }
            }
        }

        binding.resolve.setOnClickListener {
            issueViewModel.startNewRqst()
        }

        // The emitted value is ignored, and LiveData also delivers a value already held when
        // observation starts.
        issueViewModel.result.observe(viewLifecycleOwner, Observer {
            startSelfie()
        })

    }

    /**
     * setInputEnabled(true) shows the resolve button again and hides its progress, so the user can
     * retry after an error.
     */
    override fun onErrorReceived(error: String?) {
        super.onErrorReceived(error)
        setInputEnabled(true)
    }

    // Shows the resolve button when true, otherwise its progress indicator
    fun setInputEnabled(enabled: Boolean){

        binding.resolve.visibility = if (enabled) VISIBLE else INVISIBLE
        binding.resolveProgress.visibility = if (enabled) INVISIBLE else VISIBLE
    }

    companion object {
        const val INITIAL_STATE = 0
    }

}
