/*
 * Runs the onboarding screen where the user enters and saves a wallet ID. The text field, its
 * editor action and the save button feed the screen's view model, and that view model's flows
 * drive the field error, the progress indicator and whether saving is allowed. Every flow is
 * collected through repeatOnStarted on the view lifecycle, so collection stops while the view is
 * not started. Saving runs saveWalletId in the view model's own scope, and
 * SaveWalletIdErrorHandler handles the job's end. Each loading event asks the activity-scoped user
 * view model to finish the wallet ID setup.
 */
package com.mivetix.wallet.screens.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.extensions.repeatOnStarted
import app.navigation.observeNavigation
import app.onboarding.finishWalletIdSetup
import app.onboarding.saveWalletId
import app.onboarding.SaveWalletIdErrorHandler
import app.onboarding.SetupWalletIdEditorActionListener
import app.onboarding.SetupWalletIdFragmentBase
import app.onboarding.setupWalletId
import app.onboarding.WalletIdTextWatcher
import app.databinding.SetupWalletIdFragmentBinding
import com.xgo.wallet.R
import kotlinx.coroutines.launch

class SetupWalletIDFragment : SetupWalletIdFragmentBase<SetupWalletIdFragmentBinding>() {

    companion object {
        const val NO_ID = 0
    }

    /**
     * Scoped to this fragment, so it outlives view recreation. The override below exposes it to
     * the base class and to the helper functions that take the fragment or view model.
     */
    private val setupViewModel: SetupWalletIDViewModel by viewModels()

    override val viewModel: SetupWalletIDViewModel
        get() = setupViewModel

    /**
     * Shared with the host activity, so whatever finishWalletIdSetup changes is visible beyond
     * this fragment.
     */
    val userViewModel: UserInitialViewModel by activityViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SetupWalletIdFragmentBinding
        get() = SetupWalletIdFragmentBinding::inflate

    // Closes the whole task instead of returning to a previous screen
    override fun isPreloadEnabled(): Boolean {
        activity?.finishAffinity()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.save.setOnClickListener { onNextClicked() }
        val actionListener: TextView.OnEditorActionListener = SetupWalletIdEditorActionListener(this)
        binding.walletId.addTextChangedListener(WalletIdTextWatcher(this))
        binding.walletIdField.setHelperText(getString(R.string.setup_wallet_id_desc_2))
        binding.walletId.setOnEditorActionListener(actionListener)
        // The watcher is added first, so it also sees this restored value when the view is
        // recreated.
        binding.walletId.setText(viewModel.walletIdState.value)
        binding.description.text =
            getString(R.string.setup_wallet_id_desc, getString(R.string.broker))

        viewLifecycleOwner.repeatOnStarted { setupWalletId(this@SetupWalletIDFragment) }
        observeNavigation(viewModel)

        viewLifecycleOwner.repeatOnStarted {
            viewModel.loadingEvents.collect {
                // Runs in the user view model's scope rather than the view lifecycle, so stopping
                // the view does not cancel a finish that has already started. Each event launches
                // a new coroutine.
                userViewModel.viewModelScope.launch(userViewModel.exceptionHandler) {
                    userViewModel.finishWalletIdSetup()
                }
            }
        }

        viewLifecycleOwner.repeatOnStarted {
            viewModel.errorEvents.collect { errorResource ->
                if (errorResource != null) {
                    binding.walletIdField.error = errorResource
                } else {
                    binding.walletIdField.error = null
                }
            }
        }

        viewLifecycleOwner.repeatOnStarted {
            viewModel.isLoadingState.collect { isLoading ->
                binding.saveProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }
        viewLifecycleOwner.repeatOnStarted {
            viewModel.isSavingState.collect { isSavingAvailable ->
                binding.save.isEnabled = isSavingAvailable
            }
        }
    }

    fun onNextClicked() = collectWalletIdState()

    fun collectWalletIdState() {
        // Runs in the view model scope, so a save keeps going if the view is destroyed
        // mid-request.
        val job = viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
            saveWalletId(viewModel)
        }
        // The handler receives the cause the job ended with, which is null when it completed
        // normally.
        job.invokeOnCompletion(SaveWalletIdErrorHandler(viewModel))
    }
}
