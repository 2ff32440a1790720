/*
 * Drives the email-verification screen: it starts with every control hidden and a spinner in place
 * of the icon, then switches between a check-inbox state and an error state that offers a resend
 * action. The activity-scoped EmailVerificationViewModel does the work. The fragment observes its
 * events and sends button clicks to it, and the view model observes this fragment's lifecycle
 * between onCreate and onDestroy. Each resume asks for a fresh status check. A confirmed address
 * leads to the downstream destination from the navigation arguments or, without one, back up the
 * stack, and results of the base class's upgrade flow arrive in handleUpgradeResult.
 */
package com.mivetix.wallet.screens.registration.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import api.dto.ErrorDetail
import app.databinding.EmailVerificationBinding
import app.support.InputValidators
import app.support.SnackbarStyle
import app.support.SnackbarUtils
import app.callbacks.SwitchObserver
import emailverification.BaseEmailVerificationFragment
import com.mivetix.wallet.base.EmailVerificationFragmentArgs
import com.xgo.wallet.R

class EmailVerificationFragment :
    BaseEmailVerificationFragment<EmailVerificationBinding>() {

    /**
     * Scoped to the activity, so the same instance outlives this fragment and its view.
     */
    override val viewModel: EmailVerificationViewModel by activityViewModels()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> EmailVerificationBinding =
        EmailVerificationBinding::inflate

    private val args by navArgs<EmailVerificationFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the view model receive this fragment's lifecycle events, so its onCreate logs the
        // screen view; it is removed in onDestroy because the view model outlives the fragment.
        lifecycle.addObserver(viewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Rechecks the status every time the screen comes back, for example after the user
        // confirms in a mail app; an active account fires confirmedEvent.
        viewModel.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        InputValidators.applyPadding(binding.root, 3)

        // The image gives way to its spinner and every control stays hidden until an observer or
        // handleUpgradeResult picks a state.
        setIconLoading(true)

        binding.email.isVisible = false
        binding.message.isVisible = false
        binding.resend.isVisible = false
        binding.topButton.isVisible = false
        binding.signOut.isVisible = false

        with(viewModel) {
            // This emits the user's email from the profile; each emission switches the screen to
            // the check-inbox state, or, with the link's code in the arguments, confirms it.
            errors.observe(viewLifecycleOwner, SwitchObserver(this@EmailVerificationFragment, 13))

            binding.signOut.setOnClickListener {
                onSignOutButtonClicked()
            }

            navigationEvent.observe(viewLifecycleOwner) {
                with(view.findNavController()) {
                    // An id of 0 means no downstream destination was passed, so the screen returns
                    // to the previous one; confirmedEvent below routes the same way.
                    if (args.downstreamDestinationId != 0) {
                        navigate(args.downstreamDestinationId, args.downstreamArgs)
                    } else {
                        navigateUp()
                    }
                }
            }

            // The mail went out again: spinners stop, the inbox hint and a confirmation show.
            statusEvent.observe(viewLifecycleOwner) {
                setResendLoading(false)
                setLoading(false)
                showCheckInbox()
                SnackbarUtils.showSnackbarRes(view, R.string.email_sent, SnackbarStyle.SUCCESS)
            }

            confirmedEvent.observe(viewLifecycleOwner) {
                with(view.findNavController()) {
                    if (args.downstreamDestinationId != 0) {
                        navigate(args.downstreamDestinationId, args.downstreamArgs)
                    } else {
                        navigateUp()
                    }
                }
            }
        }

        binding.resend.setOnClickListener {
            // Takes the same send path as the top resend button; the statusEvent observer resets
            // the spinners afterwards.
            viewModel.sendEmailOnFocus()
        }
    }

    /**
     * A null resource leaves the view's old text in place but hides the view, and the email line
     * always follows the message's visibility; the top button and sign-out become visible on every
     * call, which ends the initial all-hidden state.
     */
    fun setTitleAndMessage(titleRes: Int?, messageRes: Int?) {
        titleRes?.let { binding.title.setText(it) }
        messageRes?.let { binding.message.setText(it) }

        binding.message.isVisible = messageRes != null
        binding.email.isVisible = binding.message.isVisible
        binding.title.isVisible = titleRes != null
        binding.topButton.isVisible = true
        binding.signOut.isVisible = true
    }

    /**
     * Turns the top button into a resend action, replacing any earlier click listener, and hides
     * the separate resend button because the top button now covers that action.
     */
    private fun showResendButton() {
        with(binding.topButton) {
            setText(R.string.resend)
            setIconResource(R.drawable.ic_reload)
            setOnClickListener {
                setLoading(true)
                viewModel.sendEmailManually()
            }
        }
        binding.resend.isVisible = false
    }

    fun showCheckInbox() {
        // Runs before the text is set, because setLoading does not restore the text it cleared.
        setLoading(false)
        binding.topButton.setText(R.string.check_inbox)
        binding.topButton.icon = null
        binding.topButton.setOnClickListener {
            // Asks the server again whether the address is confirmed.
            setLoading(true)
            viewModel.reset()
        }
        binding.resend.isVisible = true
        setTitleAndMessage(
            R.string.verify_your_email,
            R.string.sign_up_we_sent_verification
        )
    }

    /**
     * Example: an error with code 3006 gives the invalid-link title, while any other code or a
     * null error gives the generic title. All three spinners stop first, so none of them covers
     * the error state.
     */
    override fun handleUpgradeResult(error: ErrorDetail?) {
        super.handleUpgradeResult(error)

        setResendLoading(false)
        setIconLoading(false)
        setLoading(false)

        showResendButton()

        // error code reported for an invalid verification link
        val isUsed = error?.code == 3006
        showErrorState(
            if (isUsed) R.string.verification_link_invalid else R.string.verification_something_went_wrong
        )
    }

    /**
     * Clears text and icon when loading starts but restores neither when it stops, so callers must
     * set the button's content again afterwards, as showCheckInbox and showResendButton do.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            with(binding.topButton) {
                text = null
                icon = null
            }
        }
        binding.topButtonProgress.isVisible = isLoading
    }

    /**
     * Puts the attention image in place of the email icon, stops its spinner and leaves the top
     * button as resend.
     */
    private fun showErrorState(titleRes: Int) {
        setTitleAndMessage(titleRes, R.string.email_verification_error_message)

        binding.image.setImageResource(R.drawable.ic_attention)
        binding.imageProgress.isVisible = false
        binding.email.isVisible = true

        showResendButton()
    }

    /**
     * Loading swaps the email image for its spinner, and stopping puts the email icon back.
     */
    fun setIconLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.image.setImageDrawable(null)
        } else {
            binding.image.setImageResource(R.drawable.ic_email)
        }
        binding.imageProgress.isVisible = isLoading
    }

    /**
     * Unlike setLoading, switching loading off restores the resend text and reload icon.
     */
    fun setResendLoading(isLoading: Boolean) {
        if (isLoading) {
            with(binding.resend) {
                text = null
                icon = null
            }
        } else {
            with(binding.resend) {
                setIconResource(R.drawable.ic_reload)
                setText(R.string.resend)
            }
        }
        binding.resendProgress.isVisible = isLoading
    }

    /**
     * Overridden with an empty body, so showError calls do nothing on this screen.
     */
    override fun showError(message: String?) {}
}
