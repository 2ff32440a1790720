/*
 * Runs the SMS-code step of phone verification. It inflates its own binding, fills the hint from
 * the view model's country code and number, and enables Next only while isSmsCodeValid is true.
 * Tapping Next, or the keyboard action when the code is valid, locks the form and starts
 * checkMobilePhone in the view model's scope. Both observers get the isPhoneConfirmed result. A
 * false result goes through showError, which unlocks the form again.
 */
package com.mivetix.wallet.screens.kyc.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.iterator
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mivetix.wallet.screens.kyc.ProgressStepsView
import com.mivetix.wallet.utils.views.PopupNestedScrollView
import com.xgo.wallet.R
import kyc.phone.coroutines.SmsFragmentBase
import databinding.KycSmsFragmentBinding
import extensions.bindTo
import kotlinx.coroutines.launch
import app.observers3.SwitchingObserver

class SMSFragment : SmsFragmentBase<KycSmsFragmentBinding>() {

    //Shared with the hosting activity
    override val viewModel: PhoneViewModel by activityViewModels()

    /**
     * The layout is always inflated detached, so the parent's layout params apply while attachment
     * is decided below. With attachToParent true and a null parent, the !! throws.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> KycSmsFragmentBinding =
        inflate@{ inflater, parent, attachToParent ->
            val root = inflater.inflate(R.layout.kyc_sms_fragment, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }

            //Look up every required child, remembering the id of the current lookup for the error message
            var id = R.id.back
            val back = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.back)
            if (back != null) {
                id = R.id.form
                val form = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.form)
                if (form != null) {
                    id = R.id.hint
                    val hint = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.hint)
                    if (hint != null) {
                        id = R.id.kycProgress
                        val kycProgress = ViewBindings.findChildViewById<ProgressStepsView>(root, R.id.kycProgress)
                        if (kycProgress != null) {
                            id = R.id.nestedScroll
                            if (ViewBindings.findChildViewById<PopupNestedScrollView>(root, R.id.nestedScroll) != null) {
                                id = R.id.next
                                val next = ViewBindings.findChildViewById<AppCompatButton>(root, R.id.next)
                                if (next != null) {
                                    id = R.id.nextProgress
                                    val nextProgress = ViewBindings.findChildViewById<ProgressBar>(root, R.id.nextProgress)
                                    if (nextProgress != null) {
                                        id = R.id.smsCode
                                        val smsCode = ViewBindings.findChildViewById<TextInputEditText>(root, R.id.smsCode)
                                        if (smsCode != null) {
                                            id = R.id.smsCodeTextInput
                                            if (ViewBindings.findChildViewById<TextInputLayout>(root, R.id.smsCodeTextInput) != null) {
                                                id = R.id.title
                                                if (ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.title) != null) {
                                                    // The cast throws ClassCastException if the layout's
                                                    // root is not a CoordinatorLayout.
                                                    return@inflate KycSmsFragmentBinding(
                                                        root as CoordinatorLayout, back, form, hint, kycProgress,
                                                        next, nextProgress, smsCode
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only when some lookup returned null.
            val resourceName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.kycProgress.updateRanges(0..5)

        //Update the text in the hint
        binding.hint.text = getString(R.string.kyc_sms_hint,
            viewModel.selectedCountry.value?.phoneCode, viewModel.mobileNumber.value
        )

        binding.back.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        //Set the sms state
        viewModel.isSmsCodeValid.observe(viewLifecycleOwner) { isValid ->
            binding.next.isEnabled = isValid
        }

        //Bind the two ends
        binding.smsCode bindTo viewModel.smsCode

        //Button on click listener
        val invokeVerify = {
            setLoading(true)
            viewModel.viewModelScope.launch(viewModel.launchContext) {
                viewModel.checkMobilePhone()
            }
        }
        //Set the button action
        binding.next.setOnClickListener { invokeVerify() }

        //On keyboard action button press
        binding.smsCode.setOnEditorActionListener { _, _, _ ->
            if (viewModel.isSmsCodeValid.value == true) {
                invokeVerify()
            }
            // An editor action starts the check only for a valid code, and returning true consumes the event.
            true
        }

        // Both observers are tied to viewLifecycleOwner and are removed when the view is
        // destroyed.
        viewModel.isPhoneConfirmed.observe(viewLifecycleOwner, SwitchingObserver(this, 5))
        viewModel.isPhoneConfirmed.observe(viewLifecycleOwner) { isVerified ->
            if (!isVerified) {
                // Only a false result clears the loading state here. A true result leaves the form
                // locked and the progress bar showing.
                showError(null)
            }
        }
    }

    /**
     * This calls the base behaviour first, then re-enables the inputs. Any error path that goes
     * through showError therefore also ends the loading state.
     */
    override fun showError(error: String?) {
        super.showError(error)

        setLoading(false)
    }

    /**
     * This toggles only the form's direct children, not nested descendants. Exactly one of next
     * and nextProgress is visible at a time. INVISIBLE keeps each view's space, so the layout does
     * not shift when they swap.
     */
    fun setLoading(isLoading: Boolean) = with(binding) {

        //Disable/enable all form inputs
        for (child in form) {
            child.isEnabled = !isLoading
        }

        //Is the button showing
        next.visibility = if (!isLoading) View.VISIBLE else View.INVISIBLE
        //Is the progressbar showing
        nextProgress.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
    }

    companion object {
        /** The screen's initial state, as the click listeners read it. */
        const val initialValue = 0
    }
}
