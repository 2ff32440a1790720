/*
 * Shows the KYC address form and saves it through an activity-scoped AddressViewModel shared with
 * the country and state chooser screens. Tapping the country or state view opens a chooser with a
 * request id, and the result returned under that same id is written into the view model, whose
 * observers then update the view. Text fields are seeded from the view model, then bound to it,
 * and Next calls saveAddress. While loading, the form is disabled. The resulting event either
 * returns to the previous screen in edit mode or advances to the next KYC step.
 */
package com.mivetix.wallet.screens.kyc.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.iterator
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mivetix.wallet.databinding.KycAddressFragmentBinding
import com.mivetix.wallet.screens.kyc.KycViewModel
import com.mivetix.wallet.screens.kyc.info.PersonalInfoViewModel
import com.xgo.wallet.R
import app.kyc.nav.AddressFragmentArgs
import app.country.Country
import app.kyc.nav.HiltAddressFragmentBase
import app.ui.navigateToNextKycStep
import app.support.getFragmentResultLiveData
import com.mivetix.wallet.data.kyc.State
import extensions.bindInputLayout
import extensions.bindTextToLiveData

class AddressFragment : HiltAddressFragmentBase<KycAddressFragmentBinding>() {

    companion object {
        /**
         * Start of the progress range, so the bar receives 0..1.
         */
        const val INITIAL_VALUE = 0
    }

    /**
     * Activity scope keeps the entered values alive while the user visits a chooser screen and
     * comes back.
     */
    private val addressViewModel: AddressViewModel by activityViewModels()
    private val personalInfoViewModel: PersonalInfoViewModel by activityViewModels()
    val kycViewModel: KycViewModel by activityViewModels()
    override val viewModel: AddressViewModel
        get() = addressViewModel

    private val navArgs: AddressFragmentArgs by navArgs()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> KycAddressFragmentBinding =
        KycAddressFragmentBinding::inflate

    /**
     * Loading disables the form, so an error has to re-enable it or the user could not retry.
     */
    override fun showError(message: String?) {
        super.showError(message)
        setFormEnabled(true)
    }

    /**
     * Iterates every direct child of the form and swaps the Next button for the progress
     * indicator; INVISIBLE rather than GONE keeps the layout from shifting.
     */
    fun setFormEnabled(enabled: Boolean) {
        for (child in binding.form) {
            child.isEnabled = enabled
        }
        binding.next.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
        binding.nextProgress.visibility = if (enabled) View.INVISIBLE else View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.kycProgress.updateRanges(INITIAL_VALUE..INITIAL_VALUE + 1)

        binding.back.setOnClickListener { findNavController().navigateUp() }

        fun openCountryChooser() {
            findNavController().navigate(
                R.id.action_kycAddressFragment_to_countryChooserFragment,
                Bundle().apply {
                    // This request id must match the key read by getFragmentResultLiveData(2222)
                    // below, or the chosen country is never received.
                    putInt("requestId", 2222)
                    putBoolean("showPhoneCodes", false)
                },
                null,
                null
            )
        }

        binding.countrySelectView.setOnClickListener { openCountryChooser() }

        binding.stateView.setOnClickListener {
            findNavController().navigate(
                R.id.action_kycAddressFragment_to_stateSwitchFragment,
                Bundle().apply {
                    // Paired with the result key 2223 read below for the chosen state.
                    putInt("requestId", 2223)
                },
                null,
                null
            )
        }

        viewModel.formValid.observe(viewLifecycleOwner) {
            binding.next.isEnabled = it
        }

        // A null result is written as is, clearing the country; the observer below ignores null,
        // so the view keeps showing the previous country.
        getFragmentResultLiveData<Country?>(2222)?.observe(
            viewLifecycleOwner
        ) { result ->
            viewModel.country.value = result
        }

        getFragmentResultLiveData<State>(2223)?.observe(
            viewLifecycleOwner
        ) { result ->
            viewModel.state.value = result
        }

        // Nationality is only a default, applied when no country is set yet, so a country picked
        // earlier is not overwritten when the view is recreated.
        if (viewModel.country.value == null)
            viewModel.country.value = personalInfoViewModel.nationality.value

        viewModel.country.observe(viewLifecycleOwner) {
            if (it != null) binding.countrySelectView.setCountry(it)
        }

        viewModel.state.observe(viewLifecycleOwner) {
            // A null state clears the label because the safe call yields null text.
            binding.state.text = it?.stateName
        }

        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            setFormEnabled(!loading)
        }

        // Fields are filled from the view model before binding, so values typed earlier reappear
        // after returning from another screen.
        binding.zip.setText(viewModel.zip.value)
        binding.city.setText(viewModel.city.value)
        binding.address.setText(viewModel.address1.value)
        binding.addressSecond.setText(viewModel.address2.value)

        binding.zip.bindTextToLiveData(viewModel.zip)
        // Each field shares the same lengthCheck and passes its own pair of bounds.
        binding.zipTextInput.bindInputLayout(viewModel.zip, 2, 10, viewModel::lengthCheck)

        binding.city.bindTextToLiveData(viewModel.city)
        binding.cityTextInput.bindInputLayout(viewModel.city, 2, 50, viewModel::lengthCheck)

        binding.address.bindTextToLiveData(viewModel.address1)
        binding.addressTextInput.bindInputLayout(viewModel.address1, 2, 50, viewModel::lengthCheck)

        binding.addressSecond.bindTextToLiveData(viewModel.address2)
        binding.addressSecondTextInput
            .bindInputLayout(viewModel.address2, 2, 50, viewModel::lengthCheck)

        // The same form serves both editing and the first pass through KYC, and only the button
        // label and the success navigation differ.
        binding.next.setText(if (navArgs.editMode) R.string.save else R.string.next)

        binding.next.setOnClickListener { viewModel.saveAddress() }

        viewModel.events2.observe(viewLifecycleOwner) { event ->
            when (event) {
                is AddressViewModel.Step1Event.Success -> {
                    // In edit mode, success goes back to the caller instead of continuing the KYC
                    // flow.
                    if (navArgs.editMode) {
                        findNavController().navigateUp()
                    } else {
                        navigateToNextKycStep(findNavController())
                    }
                }

                is AddressViewModel.Step1Event.Failure -> {
                    // Through the override above, this also re-enables the form.
                    showError(event.errorMessage)
                }
            }
        }
    }
}
