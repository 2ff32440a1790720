/*
 * Drives the off-chain send screen. It fits the root to the system bars and forwards taps, comment
 * edits and the send click to the view model or helper classes. Four collectors tied to the view
 * lifecycle push view model state into the views. The companion's updateViewState maps the
 * preloader and screen state onto the progress indicator and the send button. Upgrade callbacks
 * from the base class either resume the flow through ScopeUpgradeContinuation or, after
 * cancellation, record the outcome and retry the send.
 */
package com.mivetix.wallet.screens.send

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.mivetix.wallet.databinding.SendOffchainFragmentBinding
import com.xgo.wallet.R
import api.dto.ErrorDetail
import app.extensions.repeatOnStarted
import kotlinx.coroutines.launch
import app.navigation.observeNavigation
import app.send.ui.CallbackTextWatcher
import app.send.ui.ScopeUpgradeContinuation
import app.send.ui.SendOffchainCommentHandler
import app.send.ui.SendOffchainDetailsCollector
import app.send.ui.SendOffchainEnabledCollector
import app.send.ui.SendOffchainFlagCollector
import app.send.ui.SendOffchainFragmentArgs
import app.send.ui.SendOffchainFragmentBase
import app.send.ui.SendOffchainRefreshAction
import app.send.ui.SendOffchainValidationCollector
import app.support.ResourceStrings
import app.support.ViewClickBinder

class SendOffchainFragment :
    SendOffchainFragmentBase<SendOffchainFragmentBinding>() {

    override val viewModel by viewModels<SendOffchainViewModel>()

    private val args by navArgs<SendOffchainFragmentArgs>()

    companion object {
        @JvmField
        val DEFAULT_CODE = 0


        // Only a preloader value of exactly false counts as loaded, so null behaves like true. For
        // example, a null preloader gives a visible progress indicator and a disabled button with
        // the default send label.
        fun updateViewState(
            fragment: SendOffchainFragment,
        ) = with(fragment) {
            val preloading = viewModel.preloader.value
            val screenState = viewModel.screenState.value

            // isInvisible hides the view without collapsing it, so the surrounding layout doesn't
            // shift when progress appears.
            binding.sendProgress.isInvisible = preloading == false

            binding.send.text = (if (preloading == false) screenState.sendText else null) ?: stringProvider.getString(R.string.send)
            binding.send.isEnabled = preloading == false && screenState.sendEnabled
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SendOffchainFragmentBinding =
        SendOffchainFragmentBinding::inflate

    lateinit var stringProvider: ResourceStrings

    override fun handleUpgradeResult(error: ErrorDetail?) {
        super.handleUpgradeResult(error)
        // A null error has a null code, so only an error with code 1006 relaunches the
        // continuation, on the view model scope with its exception handler.
        if (error?.code == 1006)
            viewModel.viewModelScope.launch(viewModel.exceptionHandler, block = ScopeUpgradeContinuation(viewModel))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the view model from the fragment lifecycle, so it stops getting lifecycle
        // events after destruction.
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val broker = getString(R.string.broker)
        binding.description.text = getString(R.string.send_offchain_main_description, broker)

        // Keeps the content clear of the system bars
        with(binding) {
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    updateMargins(
                        top = systemBars.top,
                        bottom = systemBars.bottom
                    )
                }
                // Returns the insets unconsumed, so child views still receive them.
                insets
            }
        }

        binding.offchain.setOnClickListener {
            viewModel.tapOffchain()
        }
        binding.blockchain.setOnClickListener {
            viewModel.tapBlockchain()
        }

        binding.sendMessageInput.binding.message
            .addTextChangedListener(CallbackTextWatcher(SendOffchainCommentHandler(this)))

        ViewClickBinder.bindClick(binding.send, SendOffchainRefreshAction(this))

        // Each collector gets its own repeatOnStarted block on the view lifecycle owner, which
        // ties collection to the view rather than to the fragment.
        viewLifecycleOwner.repeatOnStarted {
            SendOffchainValidationCollector(this@SendOffchainFragment, binding).collectValidation()
        }

        viewLifecycleOwner.repeatOnStarted {
            SendOffchainEnabledCollector(this@SendOffchainFragment, binding).collectEnabled()
        }

        viewLifecycleOwner.repeatOnStarted {
            SendOffchainDetailsCollector(this@SendOffchainFragment, binding).collect()
        }

        viewLifecycleOwner.repeatOnStarted {
            SendOffchainFlagCollector(this@SendOffchainFragment).collect()
        }

        observeNavigation(viewModel)
    }

    override fun onBeforeUpgrade() {
        // Starts the same continuation as the 1006 path in handleUpgradeResult.
        viewModel.viewModelScope.launch(viewModel.exceptionHandler, block = ScopeUpgradeContinuation(viewModel))
    }

    override fun handleCancellation(upgradeId: String?) {
        super.handleCancellation(upgradeId)
        // The event's success flag is true only for a non-null upgradeId, and only then is the
        // send retried; a null upgradeId logs false and stops.
        viewModel.analytics.track(
            "wl_send_flow_2fa_check",
            mapOf("currency" to viewModel.currency, "success" to (upgradeId != null)),
        )
        if (upgradeId != null)
            viewModel.send()
    }
}
