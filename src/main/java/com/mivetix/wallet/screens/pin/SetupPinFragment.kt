/*
 * Drives a two-step PIN setup screen: the PIN is typed once, then typed again, and the matching
 * value is passed to authService.pinSetup. Every change to the PIN field is written into the
 * shared view model's saved state under the key for the current step. checkPinState then decides
 * whether to move from step 1 to step 2 or, on step 2, to submit. Changes to step and pinMismatch
 * redraw the label and filler colours through updatePinColors. onViewCreated calls clearState
 * before attaching the observers and the watcher, so each time the view is built, entry starts at
 * step 1 with no stored PINs.
 */
package com.mivetix.wallet.screens.pin

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.mivetix.wallet.databinding.SetupPinFragmentBinding
import com.xgo.wallet.R
import kotlinx.coroutines.launch
import app.pin.injection.SetupPinFragmentArgs
import app.pin.injection.SetupPinFragmentBase
import app.support.startLifecycle
import app.observers3.ObserverDispatcher

class SetupPinFragment : SetupPinFragmentBase<SetupPinFragmentBinding>() {

    companion object {
        const val PIN_FLOW = 0
        /** Read by DeferredTaskRunnable (kind 8) before it clears the PIN field; no other use. */
        const val DEFAULT_STATE = 0
    }

    /**
     * Scoped to the activity, so the step and PINs outlive this fragment.
     */
    override val viewModel: SetupPinViewModel by activityViewModels()
    val args: SetupPinFragmentArgs by navArgs()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SetupPinFragmentBinding =
        SetupPinFragmentBinding::inflate

    override fun onDestroy() {
        super.onDestroy()
        // The activity-scoped view model outlives this fragment, so it is detached from this
        // fragment's lifecycle when the fragment is destroyed.
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startLifecycle(view)

        with(binding.pin.binding.pinField) {
            // With TYPE_NULL the field offers input methods no text type; it stays focusable so it
            // can still hold focus.
            setRawInputType(InputType.TYPE_NULL)
            isFocusable = true
            requestFocus()
        }

        // Resets to step 1 with both PINs null before anything observes them, because the shared
        // view model may still hold values from an earlier visit.
        viewModel.clearState()
        binding.keyboard.binding.actionButton.visibility = View.INVISIBLE
        viewModel.pinMismatch.observe(viewLifecycleOwner, Observer {
            updatePinColors()
        })
        viewModel.step.observe(viewLifecycleOwner, Observer {
            updatePinColors()
        })
        // On a new step the typed PIN is cleared, so the repeat is typed into an empty field.
        viewModel.step.observe(viewLifecycleOwner, ObserverDispatcher(this, 8))
        binding.pin.binding.pinField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Step 1 writes the first PIN; any other step value, including null, writes the
                // second. Because firstPin and secondPin are LiveData over these keys,
                // checkPinState below sees the new text at once.
                viewModel.savedStateHandle.set(
                    if (viewModel.step.value != 1) "KEY_PIN_STEP_2" else "KEY_PIN_STEP_1",
                    s.toString()
                )
                // Example: on step 1, typing 1234 gives (true, false) and moves to step 2. On step
                // 2 with first PIN 1234, typing 1234 gives (false, true) and submits, while 1243
                // gives (false, false) and nothing happens.
                val next = viewModel.checkPinState()
                if (next.first || next.second) {
                    if (viewModel.step.value != 1) {
                        viewModel.secondPin.value?.let { pinValue2 ->
                            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                                // Runs in viewModelScope, so the call is not tied to this
                                // fragment's view.
                                viewModel.authService.pinSetup(pinValue2)
                                // Completion is signalled only after pinSetup returns; an
                                // exception goes to exceptionHandler and no event fires.
                                viewModel.submitEvent.value = Unit
                            }
                        }
                    } else {
                        viewModel.step.value = 2
                        // Recomputed under step 2 so pinMismatch reflects the second PIN straight
                        // away; the returned pair is ignored.
                        viewModel.checkPinState()
                    }
                }
            }
        })

        with(binding.pin.binding.pinField) {
            // Shows the PIN stored for the current step, or empty text when there is none; setText
            // also passes through the watcher above, so the value is written back under the same
            // key.
            setText(
                (if (viewModel.step.value != 1) {
                    viewModel.secondPin.value
                } else {
                    viewModel.firstPin.value
                }) ?: ""
            )
        }

        binding.title.setText(args.title)
        binding.titleCompact.setText(args.title)

        // Compact mode hides the large title but keeps its space with INVISIBLE, removes the hint
        // entirely with GONE and shows the compact title instead.
        if (args.compactMode) {
            binding.title.visibility = View.INVISIBLE
            binding.hint.visibility = View.GONE
            binding.titleCompact.visibility = View.VISIBLE
        } else {
            binding.title.visibility = View.VISIBLE
            binding.hint.visibility = View.VISIBLE
            binding.titleCompact.visibility = View.INVISIBLE
        }

        binding.back.setOnClickListener {
            // Finishes the whole host activity rather than popping this fragment.
            activity?.finish()
        }
    }

    override fun showError(error: String?) {
        super.showError(error)
        // The keyboard is enabled again after an error, so pinState reads as unlocked and entry
        // can continue.
        binding.keyboard.isEnabled = true
    }

    /** Redraws the PIN labels and colours (SwitchObserver, kind 11). */
    fun refresh() = updatePinColors()

    /** Redraws the PIN labels and colours (ObserverDispatcher, kind 8). */
    fun refreshPinState() = updatePinColors()

    /** The PIN entry as the observers read it: [PinEntryState.locked] while the keyboard takes no input. */
    val pinState: PinEntryState
        get() = PinEntryState(!binding.keyboard.isEnabled)

    class PinEntryState(@JvmField val locked: Boolean)

    fun updatePinColors() = with(viewModel) {
        // pinMismatch holds a nullable Boolean, so only an explicit true selects the red state.
        if (pinMismatch.value == true) {
            with(binding.pin.binding.labelText) {
                setText(R.string.pin_not_the_same)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            }
            with(binding.pin.binding.pinField) {
                setFillerColor(ContextCompat.getColor(requireContext(), R.color.red))
            }
        } else {
            with(binding.pin.binding.pinField) {

                setFillerColor(ContextCompat.getColor(requireContext(), R.color.keyColor))
            }
            binding.pin.binding.labelText.setText(
                if (step.value != 1) {
                    R.string.pin_repeat
                } else {
                    R.string.pin_create
                }
            )
            binding.pin.binding.labelText.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }
    }
}
