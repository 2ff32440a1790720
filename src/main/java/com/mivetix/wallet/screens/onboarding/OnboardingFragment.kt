/*
 * Sets up the onboarding screen: once the base class has built the view, it pads the root, colours
 * parts of three HTML titles with the key colour and fills the subtitle. It then connects the view
 * model's navigation event and a button click to handlers. The view model is shared through the
 * viewModel override and is detached from the fragment lifecycle in onDestroy.
 */
package com.mivetix.wallet.screens.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.balance.ClickDispatcher
import app.onboarding.OnboardingFragmentBase
import app.callbacks.SwitchObserver
import com.mivetix.wallet.databinding.OnboardingFragmentBinding
import com.xgo.wallet.R
import app.support.InputValidators.applyPadding
import html.HtmlUtils

class OnboardingFragment : OnboardingFragmentBase<OnboardingFragmentBinding>() {

    /**
     * Created lazily on first access and kept for the fragment's lifetime, so the same instance
     * survives configuration changes.
     */
    private val viewModelLazy: OnboardingViewModel by viewModels()

    override val viewModel: OnboardingViewModel
        get() = viewModelLazy

    /**
     * Points at the generated binding's inflate method, which the base class calls to build the
     * binding.
     */
    override val bindingInflater: (inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> OnboardingFragmentBinding =
        OnboardingFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyPadding(view, 3)
        // The colour int keeps alpha in its top byte, and the mask below drops it, so opaque
        // 0xFF1A2B3C formats as #1A2B3C.
        val color = ContextCompat.getColor(requireContext(), R.color.keyColor)
        // Key color as an HTML "#RRGGBB" value for the highlighted title parts
        val formattedColor = "#%06X".format(color and 0xFFFFFF)
        binding.helloMarketTitle.text = HtmlUtils.fromHtml(
            getString(
                R.string.hello_market_title,
                formattedColor,
                getString(R.string.hello_market_coins_count)
            )
        )
        binding.helloTransfersTitle.text = HtmlUtils.fromHtml(getString(R.string.hello_transfers_title, formattedColor))
        binding.helloNewsTitle.text = HtmlUtils.fromHtml(getString(R.string.hello_news_title, formattedColor))
        binding.subtitle.text = getString(R.string.welcome_app, getString(R.string.broker))

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed, even
        // if the fragment itself lives on.
        viewModel.navigationState.observe(viewLifecycleOwner, SwitchObserver(this, 9))

        binding.lego.setOnClickListener(ClickDispatcher(this, 5))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the view model from getting lifecycle callbacks such as onResume once the fragment
        // is gone.
        lifecycle.removeObserver(viewModel)
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
