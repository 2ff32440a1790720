/*
 * Keeps the state of the two-step PIN setup in SavedStateHandle, so the step and both typed PINs
 * are kept across process recreation. checkPinState compares the two PINs, updates pinMismatch on
 * step 2 and reports which step is complete. clearState resets everything to step 1.
 */
package com.mivetix.wallet.screens.pin

import analytics.AnalyticsTracker
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.auth.AuthService
import com.mivetix.wallet.BaseViewModel
import app.support.ErrorHandler
import app.support.SingleLiveEvent

class SetupPinViewModel(
        savedStateHandle: SavedStateHandle,
        errorHandler: ErrorHandler,
        val authService: AuthService,
        val analytics: AnalyticsTracker,
) : BaseViewModel(savedStateHandle, errorHandler, true) {

    /**
     * Defaults to 1 only when the key is absent, so a restored step 2 is kept.
     */
    val step = savedStateHandle.getLiveData<Int>("KEY_STEP", 1)
    val firstPin = savedStateHandle.getLiveData<String>("KEY_PIN_STEP_1")
    val secondPin = savedStateHandle.getLiveData<String>("KEY_PIN_STEP_2")

    /** The step under the name ActionClickListener (type 4) reads. */
    @JvmField val pinStep: MutableLiveData<Int> = step

    val pinMismatch = MutableLiveData<Boolean>(false)
    val submitEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    init {
        checkPinState()
    }

    fun checkPinState(): Pair<Boolean, Boolean> {
        val pin1Correct = step.value == 1 && firstPin.value?.length == 4
        val pin2Correct = secondPin.value?.length == 4 && firstPin.value == secondPin.value
        if (step.value == 2) {
            // Example: first PIN 1234 and second PIN 1 gives true, so the mismatch shows from the
            // first repeated digit until all four match; an empty or null second PIN gives false.
            pinMismatch.value = (secondPin.value?.length ?: 0) > 0 &&
                firstPin.value?.equals(secondPin.value ?: "", ignoreCase = false) == false
        }
        return Pair(pin1Correct, pin2Correct)
    }

    fun clearState() {
        // Setting these keys also updates the LiveData returned by getLiveData, so observers see
        // null PINs and step 1.
        savedStateHandle.set<String>("KEY_PIN_STEP_1", null)
        savedStateHandle.set<String>("KEY_PIN_STEP_2", null)
        savedStateHandle.set("KEY_STEP", 1)
        pinMismatch.value = false
    }

    /** Starts PIN entry again (ActionClickListener, type 4). */
    fun resetPin() = clearState()

    override fun onCreate(owner: LifecycleOwner) {
        analytics.track("wl_setup_pin")
    }
}
