/*
 * Builds the referral screen and its behaviour. Each button and the link and code fields get an
 * action object that receives this fragment. The instruction and subtitle texts are filled in, and
 * then three collectors are started on the view's lifecycle. The view model is taken from the
 * activity, so ReferralQrFragment reads the same instance. One analytics event records how the
 * screen was reached.
 */
package com.mivetix.wallet.screens.referral

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.extensions.repeatOnCreated
import app.referral.ui.BackNavigationAction
import app.referral.ui.CopyCodeAction
import app.referral.ui.CopyLinkAction
import app.referral.ui.CreateLinkAction
import app.referral.ui.OpenQrAction
import app.referral.ui.QrNavigationCollector
import app.referral.ui.ReferralBindingFragment
import app.referral.ui.ReferralFragmentArgs
import app.referral.ui.ReferralStateCollector
import app.referral.ui.ShareEventCollector
import app.referral.ui.ShareLinkAction
import app.support.bindClick
import app.support.toHtmlText
import app.databinding.ReferralViewBinding
import com.xgo.wallet.R
import kotlinx.coroutines.launch

class ReferralFragment : ReferralBindingFragment<ReferralViewBinding>() {

    /**
     * Scoped to the activity, so this state outlives the fragment's view and is shared with the QR
     * screen.
     */
    override val viewModel: ReferralViewModel by activityViewModels()
    private val args: ReferralFragmentArgs by navArgs()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ReferralViewBinding =
        ReferralViewBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            back.bindClick(BackNavigationAction(this@ReferralFragment))
            shareQr.bindClick(OpenQrAction(this@ReferralFragment))
            share.bindClick(ShareLinkAction(this@ReferralFragment))
            createLinkButton.bindClick(CreateLinkAction(this@ReferralFragment))
            // The broker name fills the format argument of the step 2 instruction.
            val appName = getString(R.string.broker)
            howItWorksStep2.text = getString(R.string.referral_screen_instruction_step2, appName)
            referralSubtitle.text = viewModel.subtitle.toHtmlText()
            // Without LinkMovementMethod the links in the HTML subtitle would show but would not
            // respond to taps.
            referralSubtitle.movementMethod = LinkMovementMethod.getInstance()
            // Both copy actions also get the binding (the `this` inside `with`), unlike the
            // navigation actions above.
            personalLinkValue.bindClick(CopyLinkAction(this@ReferralFragment, this))
            personalCodeValue.bindClick(CopyCodeAction(this@ReferralFragment, this))
        }

        // Each collector runs in its own repeatOnCreated block on viewLifecycleOwner, which ties
        // it to the view's lifecycle rather than the fragment's.
        viewLifecycleOwner.repeatOnCreated {
            this@ReferralFragment.ReferralStateCollector()
        }
        viewLifecycleOwner.repeatOnCreated {
            this@ReferralFragment.ShareEventCollector()
        }
        viewLifecycleOwner.repeatOnCreated {
            this@ReferralFragment.QrNavigationCollector()
        }
        // Reports the screen opening together with the navigation source
        val model = viewModel
        // The source is read before launching, so the coroutine captures the value. A null source
        // is sent as a null property.
        val source = args.source
        // Running in viewModelScope lets the track call finish even if the view goes away. Any
        // failure goes to the view model's exceptionHandler.
        model.viewModelScope.launch(model.exceptionHandler) {
            model.analytics.track(
                eventName = "referral_screen_opened",
                properties = mapOf("source" to source?.value)
            )
        }
    }

    companion object {
        const val INITIAL_COUNT = 0
    }
}
