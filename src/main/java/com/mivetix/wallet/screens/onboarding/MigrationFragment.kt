/*
 * Drives the migration screen: the confirm and sign-out buttons fire the start and done actions,
 * while two flows from MigrationViewModel are collected for the life of the view. A Unit on
 * migrationState triggers finishMigration on the activity-scoped UserInitialViewModel, and
 * loadingState switches the confirm button between its label and a progress indicator.
 */
package com.mivetix.wallet.screens.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.databinding.MigrationFragmentBinding
import com.xgo.wallet.R
import app.extensions.repeatOnStarted
import app.navigation.observeNavigation
import app.onboarding.MigrationFragmentBase
import app.onboarding.MigrationStartAction
import app.onboarding.MigrationDoneAction
import app.onboarding.finishMigration
import app.support.bindClick
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

open class MigrationFragment : MigrationFragmentBase<MigrationFragmentBinding>() {

    override val viewModel by viewModels<MigrationViewModel>()

    private val userInitialViewModel by activityViewModels<UserInitialViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MigrationFragmentBinding =
        MigrationFragmentBinding::inflate

    override fun isPreloadEnabled(): Boolean {
        activity?.finishAffinity()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigation(viewModel)

        binding.confirm.bindClick(MigrationStartAction(this))
        binding.signOut.bindClick(MigrationDoneAction(this))

        // Each flow gets its own block because collecting a state or shared flow suspends without
        // completing, so a second collect placed after the first in the same block would never
        // start.
        viewLifecycleOwner.repeatOnStarted {
            viewModel.migrationState.collect(MigrationStateEmitter())
        }

        viewLifecycleOwner.repeatOnStarted {
            viewModel.loadingState.collect(LoadingStateEmitter())
        }

    }

    override fun showError(message: String?) {
        // The passed message is discarded, so the user always sees the fixed migration error text
        // whatever failed.
        super.showError(getString(R.string.migration_error))
    }

    private inner class MigrationStateEmitter : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            val viewModel = userInitialViewModel
            // Launched in the activity-scoped view model's scope rather than this fragment's, so
            // finishing the migration is not tied to this view; failures go to that view model's
            // exceptionHandler.
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                viewModel.finishMigration()
            }
        }
    }

    private inner class LoadingStateEmitter : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            with(binding) {
                if (value) {
                    confirm.text = null
                    confirmProgress.visibility = View.VISIBLE
                } else {
                    confirm.text = getString(R.string.confirm)
                    confirmProgress.visibility = View.GONE
                }
            }
        }
    }

}
