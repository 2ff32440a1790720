package app.ui.click

import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import app.kyc.hilt.SelfieFragmentArgs
import com.mivetix.wallet.screens.kyc.docs.SelfieFragment
import com.mivetix.wallet.screens.registration.email.EmailVerificationFragment
import com.mivetix.wallet.screens.registration.email.EmailVerificationViewModel
import com.mivetix.wallet.screens.settings.SettingsViewModel
import com.mivetix.wallet.screens.swap.SwapCompleteFragment
import kotlin.coroutines.CoroutineContext

// The members ClickHandler's branches call on screens written elsewhere, under the names the
// branches use.

/** The selfie screen's navigation arguments (kind 2). */
internal val SelfieFragment.args: Lazy<SelfieFragmentArgs>
    get() = lazy { SelfieFragmentArgs.fromBundle(requireArguments()) }

/** Shows or hides the progress of the email check on the top button (kind 10). */
internal fun EmailVerificationFragment.setLoading(isLoading: Boolean) {
    if (isLoading) {
        binding.topButton.text = null
        binding.topButton.icon = null
    }
    binding.topButtonProgress.isVisible = isLoading
}

/** Where the email check runs (kind 10). */
internal val EmailVerificationViewModel.dispatcher: CoroutineContext get() = launchContext

/** Set while the passcode change starts; startChangePasswordCoroutine clears it (kind 14). */
internal val SettingsViewModel.passcodeChangeLoading: MutableLiveData<Boolean> get() = pinEnabled

/** Closes the swap result (kind 19). */
internal fun SwapCompleteFragment.dismiss() {
    findNavController().popBackStack()
}
