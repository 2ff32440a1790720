/*
 * Handles the end-other-sessions tap. It swaps the button for its spinner, finds the current
 * device in the view model's list, and launches TerminateOtherContinuation for that row in
 * viewModelScope, with TerminateOtherCallback attached to run on completion.
 */
package com.mivetix.wallet.screens.settings.devices

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.settings.devices.TerminateOtherCallback
import app.settings.devices.TerminateOtherContinuation
import kotlinx.coroutines.launch

internal class TerminateOtherClickHandler(val terminateOther: TextView, val terminateOtherProgress: ProgressBar, val fragment: DevicesFragment): Function0<Unit> {
	override fun invoke() {
		terminateOther.visibility = View.INVISIBLE
		terminateOtherProgress.visibility = View.VISIBLE
		fragment.viewModel.run {
			// With no list, or no current device in it, nothing is launched and the spinner stays
			// visible.
			devices.value?.let { list ->
				list.indexOfFirst {
					it.device.isCurrent
				}.takeIf { i -> i >= 0 }?.let { index: Int ->
					val item = list[index]
					viewModelScope.launch(exceptionHandler) { TerminateOtherContinuation(item, this@run, index)() }.invokeOnCompletion(TerminateOtherCallback(item, this, index))
				}
			}
		}
	}
}
