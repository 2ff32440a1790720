/*
 * Routes a click to one of 28 actions, chosen by the integer kind fixed at construction, so one
 * listener class serves many screens and widgets. Each branch casts target to the single type it
 * expects and then calls into it, mostly to navigate, toggle a flag, copy to the clipboard or
 * start view-model work. Because the casts are unchecked, a target of the wrong type throws
 * ClassCastException on the first click, not at construction. Kinds 0 through 26 each have a
 * branch, and every other value, negatives included, reaches the final branch.
 */
package app.observers3

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.text.Editable
import android.transition.Transition
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.databinding.CountryChooserBinding
import databinding.SearchWalletBinding
import app.databinding.SendFragmentBinding
import app.databinding.UserSettingsFragmentBinding
import app.injection.BasePopupActivity
import app.fragments.review.reviewRequestVerification
import app.allavo.MrtdReadFragment
import app.jalnedor.preview.PhotoDocumentPreviewFragment
import app.jalnedor.preview.PhotoDocumentPreviewViewModel
import app.pin.injection.BiometricAuthSuccessHandler
import app.pin.injection.BiometricKeyInvalidHandler
import app.pin.injection.EmptyAction
import app.receive.CopiedToastAction
import app.send.coroutines.SetMaximumAmountJob
import app.support.BiometricAuth
import app.support.ClipboardShare
import app.support.SnackbarStyle
import app.support.SnackbarUtils
import app.support.postDelayedAction
import app.support.startLifecycle
import app.ui.navigateToPreviousKycStep
import app.vision.NfcCaptureController
import com.mivetix.wallet.screens.buy.BuyFormFragment
import com.mivetix.wallet.screens.camera.CameraActivity
import com.mivetix.wallet.screens.disclaimer.DisclaimerFragment
import com.mivetix.wallet.screens.kyc.CountryChooserFragment
import com.mivetix.wallet.screens.kyc.address.AddressFragment
import com.mivetix.wallet.screens.kyc.docs.SelfieFragment
import com.mivetix.wallet.screens.kyc.docs.onNavigateBack
import com.mivetix.wallet.screens.kyc.review.ReviewFragment
import com.mivetix.wallet.screens.password.PasswordRecoveryFragment
import com.mivetix.wallet.screens.pin.PinFragment
import com.mivetix.wallet.screens.receive.ReceiveInternalQRFragment
import com.mivetix.wallet.screens.send.SendFragment
import com.mivetix.wallet.screens.settings.SecuritySettingsFragment
import com.mivetix.wallet.screens.settings.UserSettingsFragment
import com.mivetix.wallet.screens.setup2fa.Setup2FACodeFragment
import com.mivetix.wallet.screens.setup2fa.Setup2FAFragment
import com.mivetix.wallet.screens.swap.currencyPicker.SwapCurrencyPickerFragment
import com.mivetix.wallet.screens.transaction.presentation.TransactionDetailedFragment
import com.mivetix.wallet.screens.transaction.presentation.TransactionsFragment
import com.mivetix.wallet.screens.wallet.SearchWalletActivity
import com.mivetix.wallet.utils.views.KeyboardView
import com.ixrevan.sns.core.widget.SNSDateTimeInputLayout
import com.xgo.wallet.R

// Shared click listener; kind selects the screen action performed on target.
class ClickRouter(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * Only kind 25 uses the clicked view v; every other branch acts on target alone.
     */
    override fun onClick(v: View) {
        when (kind) {
            // popBackStack returns false when there is nothing to pop, and that result is ignored.
            0 -> {
                val fragment = this.target as BuyFormFragment

                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
            }
            1 -> {
                val activity = this.target as CameraActivity

                activity.finishWithResult()
            }
            // The flag is cleared before the destination is picked. When onboarding is still
            // required, the click goes to onboarding; otherwise it takes the global action to the
            // dashboard. Both directions carry no arguments.
            2 -> {
                val fragment = this.target as DisclaimerFragment

                fragment.viewModel.featureFlags.setShowDisclaimer(false)
                (if (fragment.viewModel.isOnboardingRequired()) androidx.navigation.ActionOnlyNavDirections(R.id.action_disclaimer_to_onboardingFragment) else androidx.navigation.ActionOnlyNavDirections(R.id.action_global_dashboardFragment)).also {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(it)
                }
            }
            // The binding!! throws a NullPointerException if the view binding is already gone.
            // setText with a null Editable empties the search field.
            3 -> {
                val fragment = this.target as CountryChooserFragment
                // getBinding throws for a click after the view is gone.
                val binding = fragment.binding as CountryChooserBinding?

                binding!!.searchInput.setText(null as Editable?)
            }
            4 -> {
                val fragment = this.target as AddressFragment
                // initializes the lazily created view model before leaving
                val viewModel = fragment.kycViewModel

                navigateToPreviousKycStep(androidx.navigation.fragment.NavHostFragment.findNavController(fragment))
            }
            // onNavigateBack runs first, and only then does the KYC flow step back through the nav
            // controller.
            5 -> {
                val fragment = this.target as SelfieFragment

                fragment.onNavigateBack()

                navigateToPreviousKycStep(androidx.navigation.fragment.NavHostFragment.findNavController(fragment))
            }
            6 -> {
                val fragment = this.target as ReviewFragment

                // Controls are disabled first. The verification request then runs in the view
                // model scope, with errors going to its exception handler.
                fragment.setControlsEnabled(false)
                with(fragment.viewModel) {
                    viewModelScope.launch(exceptionHandler) { reviewRequestVerification() }
                }
            }
            // If the fragment is no longer attached, activity is null and the click does nothing.
            7 -> {
                val fragment = this.target as PasswordRecoveryFragment

                val activity = fragment.activity

                activity?.onBackPressed()
            }
            // Opens the biometric prompt with the pin title, subtitle and negative-button strings.
            // On success the fragment is called back through BiometricAuthSuccessHandler; an
            // invalid key goes to BiometricKeyInvalidHandler, and the last callback is a no-op.
            8 -> {
                val fragment = this.target as PinFragment

                BiometricAuth.authenticate(
                    false,
                    fragment.securityHelper,
                    fragment.requireActivity(),
                    fragment.executor,
                    R.string.biometric_pin_title,
                    R.string.biometric_pin_subtitle,
                    R.string.biometric_pin_negative_button,
                    BiometricAuthSuccessHandler(fragment),
                    BiometricKeyInvalidHandler(fragment),
                    EmptyAction
                )
            }
            // The copy happens only once a QR bitmap exists; while qrBitmap is null the click is
            // ignored.
            9 -> {
                val fragment = this.target as ReceiveInternalQRFragment

                fragment.qrViewModel.qrBitmap.value?.let { qr ->
                    ClipboardShare.copyQrToClipboard(fragment.requireContext(), qr, CopiedToastAction(fragment))
                }
            }
            // The cursor is set to the end of the current text before focus is requested, so
            // typing appends. For example, with text "12.5" the selection goes to index 4.
            10 -> {
                val binding = this.target as SendFragmentBinding

                binding.secondInput.also { input ->
                    input.setSelection(input.length())
                }.requestFocus()

                binding.secondInput.postDelayedAction()
            }
            // The event is sent before the max-amount job starts. slider_position is "Address"
            // when addressSelected is true and "Email or user ID" otherwise; the Boolean cast
            // needs a non-null value.
            11 -> {
                val fragment = this.target as SendFragment
                val viewModel = fragment.viewModel
                val analytics = viewModel.analytics

                analytics.track(
                    "wl_send_flow_max_interaction",
                    mapOf(
                        "currency" to viewModel.coinId,
                        "slider_position" to if (viewModel.addressSelected.value as Boolean) "Address" else "Email or user ID"
                    )
                )

                // The launched job is stored in pendingJob, and its failures go to the view
                // model's exceptionHandler.
                viewModel.pendingJob = viewModel.viewModelScope.launch(viewModel.exceptionHandler) { SetMaximumAmountJob(viewModel).run() }
            }
            12 -> {
                val fragment = this.target as SecuritySettingsFragment

                // Navigates to the 2FA setup graph with an empty Bundle and no nav options or
                // extras.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_global_settings_to_setup2fa_nav_graph, Bundle(), null, null)
            }
            // The copy only happens when a user id is present, the fragment has a context, and the
            // clipboard service is available. The success snackbar is shown only after the clip
            // has been set.
            13 -> {
                val fragment = this.target as UserSettingsFragment

                (fragment.viewModel.userId.value as String?)?.let { userId ->
                    fragment.context?.let { context ->
                        (fragment.getViewBinding() as UserSettingsFragmentBinding).let { binding ->
                            val layout = binding.contentLayout
                            context.getString(R.string.copied).let { message ->
                                androidx.core.content.ContextCompat.getSystemService(context, ClipboardManager::class.java)?.also { clipboard ->
                                    clipboard.setPrimaryClip(ClipData.newPlainText("", userId))

                                    SnackbarUtils.showSnackbar(layout, message, SnackbarStyle.SUCCESS)
                                }
                            }
                        }
                    }
                }
            }
            14 -> {
                val fragment = this.target as Setup2FACodeFragment

                val activity = fragment.activity

                activity?.onBackPressed()
            }
            // The skip event is always tracked, but the popup is dismissed only when the host
            // activity is a BasePopupActivity.
            15 -> {
                val fragment = this.target as Setup2FAFragment
                val analytics = fragment.viewModel.analyticsTracker

                analytics.track("wl_2fa_setup_step1_skip")

                val popupActivity = (fragment.activity as? BasePopupActivity)

                popupActivity?.dismissPopup()
            }
            16 -> {
                val fragment = this.target as SwapCurrencyPickerFragment
                // getBinding throws for a click after the view is gone.
                val binding = fragment.getBinding()

                binding.searchInput.setText(null as Editable?)
            }
            17 -> {
                val fragment = this.target as TransactionDetailedFragment

                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
            }
            // The interval and operation filters are cleared on every click, and walletTypes is
            // emptied only when the feature flag is off. refresh() runs last so that it sees the
            // cleared filters.
            18 -> {
                val fragment = this.target as TransactionsFragment
                val viewModel = fragment.viewModel

                viewModel.interval.value = null
                viewModel.operation.value = null

                if (!viewModel.featureFlags.isEnabled()) {
                    viewModel.walletTypes.value = emptyList()
                }

                viewModel.refresh()
            }
            // The listener is removed from the shared-element enter transition before finishing,
            // so it gets no more callbacks while the activity closes. finishAfterTransition plays
            // the return transition before the activity ends.
            19 -> {
                val activity = this.target as SearchWalletActivity

                val sharedElementEnterTransition: Transition = activity.window.sharedElementEnterTransition

                activity.sharedElementListener.also { listener -> sharedElementEnterTransition.removeListener(listener) }

                val binding = activity.binding as SearchWalletBinding?

                startLifecycle(binding!!.searchInput)

                activity.finishAfterTransition()
            }
            20 -> {
                val keyboard = this.target as KeyboardView

                keyboard.customDotButtonListener.invoke()
            }
            21 -> {
                val inputLayout = this.target as SNSDateTimeInputLayout

                inputLayout.showPicker()
            }
            // The sheet is reset first, and then the view model's current state is applied again.
            22 -> {
                val fragment = this.target as PhotoDocumentPreviewFragment<*>

                fragment.resetSheet()

                (fragment.viewModel as PhotoDocumentPreviewViewModel).also { viewModel ->
                    viewModel.applyState(viewModel.currentState())
                }
            }
            // The host activity is used only if it is an NfcCaptureController; it is stopped
            // before it is released, and any other host makes the click a no-op.
            23 -> {
                val fragment = this.target as MrtdReadFragment

                (fragment.activity as? NfcCaptureController).also {
                    it?.stop()
                    it?.release()
                }
            }
            24 -> {
                // The cast of b.value throws if that value is null or of another type.
                val fragment = this.target as qp.g_2
                val viewModel = fragment.b.value as qp.gk_2
                val step = qp.ew.SELECT_PAYMENT_METHOD

                viewModel.A.l(step)
            }
            // Three fields are checked in order: card number, expiry, holder name. The expiry
            // check is inline: its error text is formatted with the card_expiry label, and the
            // error is enabled only while that text is non-null.
            25 -> {
                val fragment = this.target as qp.se_2

                qp.ny.P(v)

                fragment.l(fragment.m().d.editText?.text, qp.t8_2(fragment.n(), 0), fragment.m().d, R.string.card_number)

                val expiryText = fragment.m().c.editText?.text
                val validator = fragment.n()
                val expiryLayout = fragment.m().c
                val expiryError = validator.e(qp.ny.d0(expiryText.toString()))
                val errorText = expiryError?.let { fragment.getString(it, fragment.getString(R.string.card_expiry)) }
                expiryLayout.error = errorText
                expiryLayout.isErrorEnabled = errorText != null

                fragment.l(fragment.m().e.editText?.text, qp.t8_2(fragment.n(), 1), fragment.m().e, R.string.card_holder_name)

                // Only when o() is true are metadata entries copied as pairs into the payment
                // method, and each entry of its h() list is handed to i().h.
                if (fragment.o()) {
                    (fragment.i().K.d() as qp.rw).also { paymentMethod ->
                        fragment.n().b.let { metadata ->
                            metadata.mapTo(ArrayList(metadata.size)) { entry -> entry.toPair() }
                        }.forEach { pair ->
                            paymentMethod.c(pair.first, pair.second)
                        }

                        (paymentMethod.h() as List<qp.kf_2>).forEach { field ->
                            fragment.i().h(field)
                        }
                    }
                }
            }
            // xor true flips e each click, then mirrors it into i().h before i().i() runs. For
            // example, going from false to true shows edit_saved_payment_methods and cancel; going
            // back to false shows other_ways_to_pay and edit.
            26 -> {
                val fragment = this.target as qp.el_2
                fragment.e = fragment.e xor true
                fragment.i().h = fragment.e
                fragment.i().i()

                fragment.j().d.setText(if (fragment.e) fragment.getString(R.string.edit_saved_payment_methods) else fragment.getString(R.string.other_ways_to_pay))
                fragment.j().b.setText(fragment.getString(if (fragment.e) R.string.cancel else R.string.edit))
            }
            else -> {
                // Every kind outside 0 to 26 lands here and pops the parent fragment manager's
                // back stack.
                val fragment = this.target as qp.wo_2

                fragment.parentFragmentManager.popBackStack()
            }
        }
    }

}
