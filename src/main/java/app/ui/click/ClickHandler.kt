/*
 * Routes clicks from many screens through one View.OnClickListener, choosing the action by the
 * integer kind and casting the stored target to the type that kind expects. Each branch reads
 * bindings, view models or arguments from that target and then does one of these: pops navigation,
 * changes view state, copies text to the clipboard, or launches work in the target's view model
 * scope. Kind and target are fixed at construction and must agree, because a mismatched pair fails
 * with ClassCastException only when the click happens. Any kind outside 0..27 falls to the last
 * branch, which expects an a50.
 */
package app.ui.click

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.screens.instruction.receive.InstructionsReceiveFragment
import com.mivetix.wallet.screens.kyc.address.AddressFragment
import com.mivetix.wallet.screens.kyc.docs.SelfieFragment
import com.mivetix.wallet.screens.kyc.info.PersonalInfoFragment
import com.mivetix.wallet.screens.kyc.issue.ContactUsFragment
import com.mivetix.wallet.screens.kyc.review.ReviewFragment
import com.mivetix.wallet.screens.kyc.web.WebFenleVia
import com.mivetix.wallet.screens.receive.NetworkChooserFragment
import com.mivetix.wallet.screens.registration.email.EmailVerificationFragment
import com.mivetix.wallet.screens.registration.singin.SignInFragment
import com.mivetix.wallet.screens.send.QRScannerActivity
import com.mivetix.wallet.screens.settings.MainSettingsFragment
import com.mivetix.wallet.screens.settings.SecuritySettingsFragment
import com.mivetix.wallet.screens.setup2fa.Email2FAVerificationFragment
import com.mivetix.wallet.screens.setup2fa.Settings2FAFragment
import com.mivetix.wallet.screens.setup2fa.Setup2FACodeFragment
import com.mivetix.wallet.screens.setup2fa.Setup2FAFragment
import com.mivetix.wallet.screens.swap.SwapCompleteFragment
import com.mivetix.wallet.screens.transaction.presentation.TransactionDetailedFragment
import com.ixrevan.sns.camera.photo.presentation.SNSCybeLorActivity
import com.xgo.wallet.R
import app.kyc.nav.saveAddress
import app.support.SnackbarStyle
import app.support.IntentUtils
import app.support.showSnackbar
import app.support.showSnackbarRes
import app.kyc.hilt.SelfieFragmentArgs
import app.settings2.kycStatusCoroutine
import app.settings2.startChangePasswordCoroutine
import androidx.navigation.fragment.findNavController
import app.sumsub.view.SelectionFieldView
import app.setup2fa.Setup2FAClickAddCoroutine
import app.kyc.listeners.CameraFragment
import app.kyc.listeners.CameraViewModel
import app.support.Resource
import app.logging.Logger2
import app.vision.NfcCaptureController
import app.dashboard.DashboardAdapter
import app.market.ui.MarketFragment
import io.primer.android.payment.async.AsyncPaymentMethodDescriptor
import app.payment.sf_2
import app.payment.bw
import app.payment.jt
import app.payment.z1_2
import app.payment.a50
import kotlinx.coroutines.launch
import submit.documents.SubmittingDocumentsFragment
import app.jalnedor.preview.PhotoDocumentPreviewFragment
import app.jalnedor.preview.PhotoDocumentPreviewViewModel
import app.allavo.MrtdReadFragment
import adapter.ItemHolder
import app.ui.navigateToNextKycStep
import com.mivetix.wallet.screens.kyc.docs.submitSelfie
import emailverification.VerifyEmailCoroutine

/**
 * The kind picks the branch in onClick, and the target must be an instance of the type that branch
 * casts to.
 */
class ClickHandler constructor(val target: Any, val kind: Int) :
    View.OnClickListener {

    /**
     * The clicked view itself is only inspected by kind 20; every other branch acts on the target
     * alone.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val instructionsReceiveFragment = target as InstructionsReceiveFragment
                instructionsReceiveFragment.findNavController().popBackStack()
            }
            1 -> {
                val addressFragment = target as AddressFragment
                // The form is disabled before the save coroutine starts so fields cannot change
                // while saveAddress reads them; this branch never enables the form again.
                addressFragment.setFormEnabled(false)
                val viewModel = addressFragment.viewModel
                // viewModelScope is cancelled when the view model is cleared, not when the
                // fragment view is destroyed, so the save can finish after the screen is left.
                viewModel.viewModelScope.launch(viewModel.launchContext) { saveAddress(viewModel) }
            }
            2 -> {
                val selfieFragment = target as SelfieFragment
                selfieFragment.setNextButtonLoading(false)
                // In edit mode the user goes back without submitting; otherwise submitSelfie runs
                // and navigation to the next KYC step follows as soon as that call returns.
                if ((selfieFragment.args.value as SelfieFragmentArgs).editMode) {
                    selfieFragment.activity?.onBackPressed()
                } else {
                    selfieFragment.submitSelfie()
                    navigateToNextKycStep(selfieFragment.findNavController())
                }
            }
            3 -> {
                val personalInfoFragment = target as PersonalInfoFragment
                personalInfoFragment.showBirthDatePicker()
            }
            4 -> {
                val contactUsFragment = target as ContactUsFragment
                contactUsFragment.activity?.onBackPressed()
            }
            5 -> {
                // Here the target is a list item holder, and the click runs the action lambda
                // carried by its review file item.
                val reviewFileItem = (target as ItemHolder).item as ReviewFragment.ReviewFileItem
                reviewFileItem.action.invoke()
            }
            6 -> {
                val webFenleVia = target as WebFenleVia
                webFenleVia.findNavController().popBackStack()
            }
            7 -> {
                val dashboardAdapter = target as DashboardAdapter
                dashboardAdapter.presenter.handleClick()
            }
            8 -> {
                val marketFragment = target as MarketFragment
                // Setting an empty string clears the search query.
                marketFragment.binding.searchInput.setText("")
            }
            9 -> {
                val networkChooserFragment = target as NetworkChooserFragment
                networkChooserFragment.findNavController().popBackStack()
            }
            10 -> {
                val emailVerificationFragment = target as EmailVerificationFragment
                // The loading state is shown before the verification coroutine is launched;
                // VerifyEmailCoroutine is built with a null second argument and passed as the
                // launch block.
                emailVerificationFragment.setLoading(true)
                val viewModel = emailVerificationFragment.viewModel
                viewModel.viewModelScope.launch(viewModel.dispatcher, block = VerifyEmailCoroutine(viewModel, null))
            }
            11 -> {
                val signInFragment = target as SignInFragment
                signInFragment.submitSignIn()
            }
            12 -> {
                val qrScannerActivity = target as QRScannerActivity
                // The flag is flipped first and the branch reads the new value, so a click while
                // scanning (false becomes true) pauses, and a click while paused resumes.
                qrScannerActivity.isPaused = !qrScannerActivity.isPaused
                if (qrScannerActivity.isPaused) {
                    qrScannerActivity.binding.scanner.pause()
                } else {
                    // Switch the torch off and notify the torch listener
                    qrScannerActivity.binding.scanner.setTorchOff()
                    qrScannerActivity.binding.scanner.resume()
                }
            }
            13 -> {
                val mainSettingsFragment = target as MainSettingsFragment
                // The start button and status are hidden and the progress shown before the KYC
                // status coroutine is launched.
                mainSettingsFragment.binding.startVerificationButton.visibility = View.GONE
                mainSettingsFragment.binding.verificationProgress.visibility = View.VISIBLE
                mainSettingsFragment.binding.verificationStatus.visibility = View.GONE
                val viewModel = mainSettingsFragment.viewModel
                viewModel.viewModelScope.launch(viewModel.launchContext) { kycStatusCoroutine(viewModel) }
            }
            14 -> {
                val securitySettingsFragment = target as SecuritySettingsFragment
                val viewModel = securitySettingsFragment.viewModel
                // postValue hands the loading flag to the main thread asynchronously, so observers
                // may see it slightly after the coroutine has been launched.
                viewModel.passcodeChangeLoading.postValue(true)
                viewModel.viewModelScope.launch(viewModel.launchContext) { startChangePasswordCoroutine(viewModel) }
            }
            15 -> {
                val email2FAVerificationFragment = target as Email2FAVerificationFragment
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached.
                IntentUtils.openEmailApp(email2FAVerificationFragment.requireActivity())
            }
            16 -> {
                val settings2FAFragment = target as Settings2FAFragment
                val viewModel = settings2FAFragment.viewModel
                // The domain is read from resources on the main thread, then the coroutine object
                // built from it is invoked inside the launched block.
                val domain = settings2FAFragment.getString(R.string.broker_domain)
                viewModel.viewModelScope.launch(viewModel.launchContext) { Setup2FAClickAddCoroutine(viewModel, domain)() }
            }
            17 -> {
                val setup2FACodeFragment = target as Setup2FACodeFragment
                val copiedYourSecret = setup2FACodeFragment.getString(R.string.setup_2fa_copy_secret)
                // Without an OTP state an empty string is copied. The clip label is the localized
                // copy-secret text, and nothing is copied or shown if the clipboard service is
                // unavailable.
                val secret = setup2FACodeFragment.viewModel.otpState.value?.secret ?: ""
                val clipboard = ContextCompat.getSystemService(
                    setup2FACodeFragment.requireContext(),
                    ClipboardManager::class.java
                )
                if (clipboard != null) {
                    clipboard.setPrimaryClip(
                        ClipData.newPlainText(
                            copiedYourSecret,
                            secret
                        )
                    )
                    // The snackbar is skipped when the fragment has no view.
                    setup2FACodeFragment.view?.showSnackbarRes(
                        R.string.copied,
                        SnackbarStyle.SUCCESS
                    )
                }
            }
            18 -> {
                val setup2FAFragment = target as Setup2FAFragment
                setup2FAFragment.setLoading(false)
                // Two-factor setup is requested with the domain resource and null for its other
                // two arguments.
                setup2FAFragment.viewModel.setupTwoFactor(
                    setup2FAFragment.getString(
                        R.string.broker_domain
                    ),
                    null,
                    null
                )
            }
            19 -> {
                val swapCompleteFragment = target as SwapCompleteFragment
                swapCompleteFragment.dismiss()
            }
            20 -> {
                val transactionDetailedFragment = target as TransactionDetailedFragment
                // Only TextView clicks are handled. Spaces are stripped before copying, so "ab 12
                // cd" is copied as "ab12cd". Nothing happens if the fragment has no context or
                // there is no clipboard.
                if (view is TextView) {
                    val string = transactionDetailedFragment.getString(R.string.send_to_address)
                    val context = transactionDetailedFragment.context
                    if (context != null) {
                        val root = transactionDetailedFragment.binding.root
                        val address = view.text.toString().replace(" ", "", false)
                        val copied = context.getString(R.string.copied)
                        val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
                        if (clipboard != null) {
                            clipboard.setPrimaryClip(ClipData.newPlainText(string, address))
                            root.showSnackbar(copied, SnackbarStyle.SUCCESS)
                        }
                    }
                }
            }
            21 -> {
                val cameraFragment = target as CameraFragment
                val cameraViewModel = cameraFragment.viewModel as CameraViewModel
                Logger2.e("On take picture is clicked")
                // Each event wraps a fresh Any, so observers receive a new value on every click.
                // isTakingPicture is set and the capture button disabled to block repeat taps, and
                // this branch never enables the button again.
                cameraViewModel.takePictureEvent.value = Resource(Any())
                cameraViewModel.isTakingPicture.value = true
                cameraViewModel.isCaptureButtonEnabled.value = false
                cameraViewModel.pictureRequestedEvent.value = Resource(Any())
            }
            22 -> {
                val sNSCybeLorActivity = target as SNSCybeLorActivity
                sNSCybeLorActivity.H().onCountryClicked()
            }
            23 -> {
                val selectionFieldView = target as SelectionFieldView
                selectionFieldView.showItemsDialog()
            }
            24 -> {
                val submittingDocumentsFragment = target as SubmittingDocumentsFragment
                val fragmentActivity = submittingDocumentsFragment.activity
                var nfcCaptureController: NfcCaptureController? = null
                // The NFC controller is only reached when the host activity implements it; in this
                // branch the controller is released without calling stop.
                if (fragmentActivity is NfcCaptureController) {
                    nfcCaptureController = fragmentActivity
                }
                if (nfcCaptureController != null) {
                    nfcCaptureController.release()
                }
            }
            // The first cast also smart-casts target, which lets the next line reach viewModel;
            // the sheet is reset before retake is requested.
            25 -> {
                (target as PhotoDocumentPreviewFragment<*>).resetSheet()
                (target.viewModel as PhotoDocumentPreviewViewModel).retake()
            }
            26 -> {
                val mrtdReadFragment = target as MrtdReadFragment
                val fragmentActivity = mrtdReadFragment.activity
                var nfcCaptureController: NfcCaptureController? = null
                if (fragmentActivity is NfcCaptureController) {
                    nfcCaptureController = fragmentActivity
                }
                if (nfcCaptureController != null) {
                    // Unlike kind 24, stop is called before release.
                    nfcCaptureController.stop()
                    nfcCaptureController.release()
                }
            }
            27 -> {
                val formFragment = target as sf_2
                // The selected descriptor must be an AsyncPaymentMethodDescriptor, and its value
                // a.d is wrapped in z1_2 for the bw passed to n().d.
                val descriptor = formFragment.k().K.d() as AsyncPaymentMethodDescriptor
                val paymentMethodType = descriptor.a.d
                formFragment.n().d(bw(1, 1, jt.DYNAMIC_FORM, 3, z1_2(paymentMethodType)))
                // Each entry of n().e becomes a key paired with its value's a field. Each key must
                // be a String and is written under "sessionInfo" with the value's string form.
                val entries = formFragment.n().e.map { (key, value) -> Pair(key, value.a) }
                for (entry in entries) {
                    descriptor.d("sessionInfo", entry.first as String, entry.second.toString())
                }
                // Every element returned by descriptor.h() is then passed to k().h in order.
                for (item in descriptor.h()) {
                    formFragment.k().h(item)
                }
            }
            else -> {
                // Any other kind, including negative ones, expects an a50 and pops its parent
                // fragment manager's back stack.
                val customDialogFragment = target as a50
                customDialogFragment.parentFragmentManager.popBackStack()
            }
        }
    }
}
