/*
 * A fragment that shows a personal details form and keeps it in step with view models owned by the
 * host activity. On view creation it fills the fields from stored values and attaches length
 * checks to the inputs. It then observes LiveData that controls tax id visibility, the
 * date-of-birth text and error, and whether the next button is enabled. A country chooser, opened
 * with request id 1111, returns its pick through a fragment result that becomes the nationality. A
 * date picker limits birth dates to between 120 and 18 years before today.
 */
package com.mivetix.wallet.screens.kyc.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.iterator
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.observers3.SwitchClickListener
import app.callbacks.SwitchObserver
import app.databinding.KycPersonalInfoFragmentBinding
import app.kyc.personalinfo.BaseHiltBindingFragment
import app.kyc.personalinfo.DateSelectionListener
import app.kyc.personalinfo.FocusChangeHandler
import app.kyc.personalinfo.FragmentLiveDataObserver
import app.kyc.personalinfo.PersonalInfoFragmentArgs
import app.kyc.personalinfo.TouchToClickListener
import app.registration.ui.ActionClickListener
import app.observers3.ObserverDispatcher
import extensions.bindInputLayout
import app.support.getFragmentResultLiveData
import app.country.Country
import androidx.core.view.isVisible
import app.support.bindClick
import app.ui.click.ClickHandler
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.mivetix.wallet.screens.kyc.KycViewModel
import com.xgo.wallet.R
import unnamed.PhoneNumberWatcher
import java.util.Calendar

class PersonalInfoFragment : BaseHiltBindingFragment<KycPersonalInfoFragmentBinding>() {

    /**
     * Activity-scoped view models outlive this fragment's view and are shared with other fragments
     * of the same activity, so entered values survive navigating away and back.
     */
    private val personalViewModel by activityViewModels<PersonalInfoViewModel>()
    val kycViewModel by activityViewModels<KycViewModel>()
    val navArgs: PersonalInfoFragmentArgs by navArgs()

    /**
     * The base class inflates the binding through this singleton rather than through a new lambda
     * for each fragment.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> KycPersonalInfoFragmentBinding =
        BindingInflaterAdapter

    override val viewModel: PersonalInfoViewModel
        get() = personalViewModel

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        binding.kycProgress.updateRanges(0..0)

        binding.back.setOnClickListener(SwitchClickListener(this, 3))

        binding.countrySelectView.bindClick {
            val nav = findNavController()
            nav.navigate(
                R.id.action_kycPersonalInfoFragment_to_countryChooserFragment,
                Bundle().apply {
                    // This request id must match the one passed to getFragmentResultLiveData
                    // below, or the chosen country never reaches the view model.
                    putInt("requestId", 1111)
                    putBoolean("showPhoneCodes", false)
                },
                null,
                null
            )
        }
        // Fields are filled from the view model before the input bindings are attached, so values
        // entered earlier show up again when the view is recreated.
        binding.firstName.setText(viewModel.firstName.value)
        binding.lastName.setText(viewModel.lastName.value)
        // The watcher is added before setText, so the restored tax id also passes through it.
        binding.taxId.addTextChangedListener(PhoneNumberWatcher())
        binding.taxId.setText(viewModel.taxId.value)

        // The bounds 2 and 50 are passed to lengthCheck together with the text, and the same rule
        // is applied to the last name below.
        binding.firstNameTextInput.bindInputLayout(
            viewModel.firstName,
            2,
            50
        ) { name, lengthLow, lengthHigh ->
            viewModel.lengthCheck(name, lengthLow, lengthHigh)
        }

        binding.lastNameTextInput.bindInputLayout(
            viewModel.lastName,
            2,
            50
        ) { name, lengthLow, lengthHigh ->
            viewModel.lengthCheck(name, lengthLow, lengthHigh)
        }

        // The tax id length is checked on its digits only
        binding.taxIdTextInput.bindInputLayout(
            viewModel.taxId,
            9,
            9
        ) { name, lengthLow, lengthHigh ->
            viewModel.lengthCheck(name?.replace(Regex("[^0-9]+"), ""), lengthLow, lengthHigh)
        }

        // The tax id field is shown only while requiresTaxId holds true.
        viewModel.requiresTaxId.observe(viewLifecycleOwner) { binding.taxIdTextInput.isVisible = it }

        // Each state is a pair of display text and an optional string resource id, and a null id
        // clears the field's error.
        viewModel.dateOfBirthState.observe(viewLifecycleOwner) { (display, error) ->
            binding.dateOfBirth.setText(display)
            binding.dateOfBirthTextInput.error = error?.let { getString(it) }
        }

        viewModel.isFormValid.observe(viewLifecycleOwner) { binding.next.isEnabled = it }

        binding.dateOfBirth.setOnTouchListener(TouchToClickListener.instance)
        binding.dateOfBirth.setOnFocusChangeListener(FocusChangeHandler(this, 0))
        binding.dateOfBirth.setOnClickListener(ClickHandler(this, 3))

        // Result of the country chooser opened with request id 1111
        getFragmentResultLiveData<Country?>(1111)?.observe(
            viewLifecycleOwner,
            { viewModel.nationality.postValue(it) }
        )
        // Values from the chooser arrive here later, not at once, because postValue hands them to
        // the main thread.
        viewModel.nationality.observe(viewLifecycleOwner, FragmentLiveDataObserver(this, 1))

        // The editMode navigation argument only changes the button label here, to Save in place of
        // Next.
        binding.next.setText(if (navArgs.editMode) R.string.save else R.string.next)
        binding.next.setOnClickListener(ActionClickListener(this, 3))

        viewModel.navigationEvent.observe(viewLifecycleOwner, FragmentLiveDataObserver(this, 0))
    }

    override fun showError(error: String?) {
        super.showError(error)
        setLoading(true)
    }

    /**
     * Iterating the form visits only its direct children, and passing true enables each of them
     * and shows next while hiding nextProgress, while false does the opposite.
     */
    fun setLoading(loading: Boolean) {
        for (child in binding.form) {
            child.isEnabled = loading
        }
        binding.next.visibility = if (loading) View.VISIBLE else View.INVISIBLE
        binding.nextProgress.visibility = if (loading) View.INVISIBLE else View.VISIBLE
    }

    fun showBirthDatePicker() {
        val builder = MaterialDatePicker.Builder.datePicker()
        builder.setTheme(R.style.ThemeMaterialCalendar)
        // Both calendars start at the current time in the default time zone, so the window moves
        // with the day the picker opens, from 120 years ago up to exactly 18 years ago.
        val adultEndDate = Calendar.getInstance()
        adultEndDate.add(Calendar.YEAR, -18)
        val minDate = Calendar.getInstance()
        minDate.add(Calendar.YEAR, -120)
        builder.setCalendarConstraints(
            CalendarConstraints.Builder()
                .setStart(minDate.timeInMillis)
                .setEnd(adultEndDate.timeInMillis)
                .build()
        )
        // With no stored date of birth, the picker opens on the latest allowed day, the 18-year
        // boundary.
        builder.setSelection(viewModel.dateOfBirth.value ?: adultEndDate.timeInMillis)

        val picker = builder.build()
        // Only a confirmed selection reaches the fragment, and the listener receives it.
        picker.addOnPositiveButtonClickListener(DateSelectionListener(this))
        picker.show(requireActivity().supportFragmentManager, picker.toString())
    }

    companion object {
        /** The screen's initial state, as its listeners read it. */
        const val DEFAULT_VALUE = 0
    }
}
