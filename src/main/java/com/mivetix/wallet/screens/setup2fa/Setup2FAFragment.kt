/*
 * Runs the first step of two-factor setup inside a popup, sharing one activity-scoped
 * Setup2FAViewModel with the QR dialog. On view creation it clears the model's QR, state and URL
 * values, then observes the state to switch the Next button between ready and loading, and
 * observes verification to close the popup.
 */
package com.mivetix.wallet.screens.setup2fa

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.navArgs
import com.xgo.wallet.R
import databinding.Setup2faFragmentBinding
import app.setup2fa.Setup2FAFragmentArgs
import app.setup2fa.Setup2FAHiltBase
import app.observers3.ObserverDispatcher
import app.support.toHtmlText
import app.injection.BasePopupActivity

class Setup2FAFragment : Setup2FAHiltBase<Setup2faFragmentBinding>() {

    /**
     * Because the view model is scoped to the activity's store, this fragment and the QR dialog
     * get the same instance, so values set here reach the dialog.
     */
    private val viewModelLazy = createViewModelLazy(
        Setup2FAViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    private val args by navArgs<Setup2FAFragmentArgs>()
    override val viewModel: Setup2FAViewModel get() = viewModelLazy.value

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> Setup2faFragmentBinding =
        Setup2faFragmentBinding::inflate

    /**
     * This runs on every resume, so coming back from the store after installing the app hides the
     * step. getPackageInfo throws NameNotFoundException when the package is absent, which leaves
     * the step shown.
     */
    override fun onResume() {
        super.onResume()

        // The install step is hidden once Google Authenticator is present
        binding.groupStep1.isGone = try {
            requireContext().packageManager.getPackageInfo( "com.google.android.apps.authenticator2", 0 )
            true
        } catch ( e: PackageManager.NameNotFoundException ) {
            false
        }
    }

    override fun onViewCreated( view: View, savedInstanceState: Bundle? ) {
        super.onViewCreated( view, savedInstanceState )

        binding.info.text = viewModel.setupInfo.toHtmlText()
        binding.info.movementMethod = LinkMovementMethod.getInstance()

        // These are cleared before the observers are added because LiveData replays its current
        // value to a new observer. Without this, a state left over from an earlier run would
        // disable Next and fire the dispatcher at once.
        viewModel.qrCode.value      = null
        viewModel.otpState.value    = null
        viewModel.otpAuthUrl.value  = null

        // A null state means setup has not answered yet, so setLoading(true) keeps Next usable;
        // any non-null state disables it and shows the spinner.
        viewModel.otpState.observe( viewLifecycleOwner ) {
            setLoading( it == null )
        }
        // The created entry opens the code step (ObserverDispatcher kind 15).
        viewModel.otpState.observe( viewLifecycleOwner, ObserverDispatcher( this, 15 ) )

        binding.skip.isVisible = args.canSkip
        binding.back.isVisible = !args.canSkip

        binding.install.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse( "market://details?id=com.google.android.apps.authenticator2" )
                )
            )
        }
        binding.skip.setOnClickListener {
            viewModel.analyticsTracker.track("wl_2fa_setup_step1_skip")
            (activity as? BasePopupActivity)?.dismissPopup()
        }
        binding.back.setOnClickListener { activity?.onBackPressed() }

        // Next is disabled and the spinner shown while the request runs; showError turns the
        // button back on.
        binding.next.setOnClickListener {
            setLoading(false)
            viewModel.setupTwoFactor(getString(R.string.broker_domain), null, null)
        }

        // Any non-null result closes the popup, and outside a BasePopupActivity the cast makes
        // this do nothing.
        viewModel.otpVerification.observe( viewLifecycleOwner ) {
            if (it != null) (activity as? BasePopupActivity)?.dismissPopup()
        }

    }

    override fun showError( message: String? ) {
        super.showError( message )
        setLoading(true)
    }

    /**
     * The parameter means the button is usable: true shows the Next label and hides the spinner,
     * while false clears the label, disables the button and shows the spinner.
     */
    fun setLoading( enabled: Boolean ) {
        binding.next.isEnabled  = enabled
        binding.next.text       = when {
            enabled -> getString( R.string.next )
            else    -> null
        }
        binding.nextProgress.isVisible = !enabled
    }


    companion object {
        /** Read by ActionClickListener (type 8) before it goes back; no other use. */
        const val initialValue = 0
    }
}
