/*
 * Runs the phone-number step of KYC: the user picks a country, types a number and submits it for
 * SMS confirmation. The country choice is made on a separate chooser screen, which returns its
 * pick as a fragment result keyed by a request id. All screen state lives in activity-scoped view
 * models, so it survives that round trip. Validity comes from PhoneViewModel and drives the Next
 * button. Submitting locks the form and calls saveMobilePhone. The form stays locked until
 * showError unlocks it or navigateEvent opens the confirmation screen.
 */
package com.mivetix.wallet.screens.kyc.phone

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.view.forEach
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import kyc.phone.coroutines.MobileNumberFragmentBase
import com.mivetix.wallet.databinding.KycMobileNumberFragmentBinding
import com.mivetix.wallet.screens.kyc.KycViewModel
import com.mivetix.wallet.screens.kyc.ProgressStepsView
import com.mivetix.wallet.screens.kyc.info.PersonalInfoViewModel
import com.xgo.wallet.R
import app.country.Country
import app.sns.assets.IconProvider
import app.support.InputValidators.bindTextToLiveData
import app.support.getFragmentResultLiveData
import androidx.lifecycle.MutableLiveData

class MobileNumberFragment : MobileNumberFragmentBase<KycMobileNumberFragmentBinding>() {

    /**
     * Activity-scoped, so the country, number and confirmation flag outlive this fragment's view
     * while the country chooser is on screen.
     */
    private val phoneModel by activityViewModels<PhoneViewModel>()
    override val viewModel get() = phoneModel

    private val kycModel by activityViewModels<KycViewModel>()
    @JvmField val kycViewModel = activityViewModels<KycViewModel>()
    private val personalInfoModel by activityViewModels<PersonalInfoViewModel>()

    var phoneFormatWatcher: PhoneNumberFormattingTextWatcher? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> KycMobileNumberFragmentBinding = KycMobileNumberFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.isPhoneConfirmed.observe(viewLifecycleOwner) { confirmed ->
            if (confirmed) {
                viewModel.deleteMobilePhone()
            }
        }
        binding.kycProgress.updateRanges(0..5)

        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }

        // Next is enabled only while the typed number parses as a valid number for the selected
        // country.
        viewModel.isPhoneValid.observe(viewLifecycleOwner) { isValid ->
            binding.next.isEnabled = isValid
        }

        // Locks the form and swaps Next for the progress indicator before saving, so the request
        // cannot be sent twice while one is pending.
        val retryPhoneRequest = {
            setLoading(false)
            viewModel.saveMobilePhone()
        }
        val openCountryChooser: () -> Unit = {
            findNavController().navigate(
                    R.id.action_kycMobileNumberFragment_to_countryChooserFragment, Bundle().apply {
                putInt("requestId", COUNTRY_SELECT_REQUEST_ID)
                putBoolean("showPhoneCodes", true)

            })
        }
        binding.next.setOnClickListener {
            retryPhoneRequest()
        }
        // Handles both the IME Next action and a hardware Enter key-down. It consumes them even
        // when the number is invalid, so the keyboard action never moves focus away from the
        // field.
        binding.mobileNumberInput.mobileNumber.setOnEditorActionListener { v, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_NEXT) || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                if (viewModel.isPhoneValid.value == true) retryPhoneRequest()
                return@setOnEditorActionListener true
            }
            false
        }
        // Reached after a save raises the event; as a single-shot event it is not replayed to a
        // new view after rotation.
        viewModel.navigateEvent.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_kycMobileNumberFragment_to_kycPhoneConfirmationFragment)
        }

        binding.mobileNumberInput.flagView.setOnClickListener {
            openCountryChooser()
        }

        // Seeds the country from the nationality given on the personal-info step only when none is
        // stored. A country restored from saved state or from the KYC profile is kept.
        if (viewModel.selectedCountry.value == null) {
            viewModel.selectedCountry.value = personalInfoModel.nationality.value
        }

        // Writes the saved number into the field before binding, so the field starts with the
        // restored value. The cast treats the nullable saved-state LiveData as a LiveData of
        // strings.
        binding.mobileNumberInput.mobileNumber.setText(viewModel.mobileNumber.value)
        @Suppress("UNCHECKED_CAST")
        bindTextToLiveData(binding.mobileNumberInput.mobileNumber, viewModel.mobileNumber as MutableLiveData<String>)

        // Redraws the prefix on every country change, first removing any formatting watcher. With
        // no country, or calling code 1, the text code is shown. Otherwise the icon named "flag_"
        // plus the lowercased country code is shown, e.g. code "FR" looks up "flag_fr". If no such
        // icon exists, it falls back to the text code. A null country shows "+<?>".
        viewModel.selectedCountry.observe(viewLifecycleOwner) {
            phoneFormatWatcher?.let {
                binding.mobileNumberInput.mobileNumber.removeTextChangedListener(it)
            }
            val phoneCodeHint = it?.phoneCode ?: "<?>"
            if (it == null || it.phoneCode == 1) {
                binding.mobileNumberInput.phoneCode.isVisible = true
                binding.mobileNumberInput.flagView.isVisible = false
            } else {
                val flag = IconProvider().getIcon(requireContext(), "flag_" + it.code.lowercase())
                if (flag != null) {
                    binding.mobileNumberInput.flagView.isVisible = true
                    binding.mobileNumberInput.phoneCode.isVisible = false
                    binding.mobileNumberInput.flag.setImageDrawable(flag)

                } else {
                    binding.mobileNumberInput.flagView.isVisible = false
                    binding.mobileNumberInput.phoneCode.isVisible = true
                }
            }
            binding.mobileNumberInput.phoneCode.text = "+${phoneCodeHint}"
        }
        // Receives the chooser's pick under the same request id passed in its navigation
        // arguments; a null answer clears the country.
        getFragmentResultLiveData<Country?>(COUNTRY_SELECT_REQUEST_ID)?.observe(viewLifecycleOwner) { answer ->
            viewModel.selectedCountry.value = answer
        }
    }

    /**
     * Unlocks the form and restores Next after a failure, so the user can edit the number and
     * retry.
     */
    override fun showError(error: String?) {
        super.showError(error)
        setLoading(true)
    }

    // Enables the form and the next button when [enabled] is true, otherwise shows the progress bar.
    private fun setLoading(enabled: Boolean) {
        binding.form.forEach { it.isEnabled = enabled }
        binding.next.isInvisible = !enabled
        binding.nextProgress.isInvisible = enabled
    }

    companion object {
        /**
         * Must match between the chooser's "requestId" argument and the result listener, or the
         * pick is never received.
         */
        private const val COUNTRY_SELECT_REQUEST_ID = 5555

        /** The screen's initial state, as the click listeners read it. */
        const val DEFAULT_FLAG = 0
    }
}
