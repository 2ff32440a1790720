/*
 * Loads the device list from ApiService and exposes it as DeviceItem rows through devices, with
 * result as a one-shot event for the fragment. reset() reads the 24-hour flag through
 * is24UpdateHs, so the fragment writes that flag to saved state before calling it.
 */
package com.mivetix.wallet.screens.settings.devices

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.ApiService
import app.settings.devices.DeviceItem
import app.support.DateFormats
import app.support.ErrorHandler
import app.support.SingleLiveEvent
import com.mivetix.wallet.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class DevicesViewModel
@Inject
constructor(val repository: ApiService, errorHandler: ErrorHandler, savedStateHandle: SavedStateHandle) : BaseViewModel(savedStateHandle, errorHandler, true) {
	val devices = MutableLiveData<List<DeviceItem>>()
	val result = SingleLiveEvent<Int>()
	public override fun reset() {
		// Failures go to exceptionHandler and leave devices unchanged. A null response or device
		// list yields an empty list, and a null createdAt gives an empty info string and sorts
		// after the dated sessions.
		viewModelScope.launch(exceptionHandler) {
			val itemDateFormat = DateFormats.create("dd MMM, yyyy")
			val is24UpdateHs = is24UpdateHs.value ?: false
			// The 24-hour setting gives "HH:mm"; otherwise the pattern is "hh:mm aaa", with the
			// AM/PM marker.
			val itemTimeFormat = DateFormats.create("${if (is24UpdateHs) "HH" else "hh"}:mm${if (is24UpdateHs) "" else " aaa"}")
			// Current device first, then the newest sessions.
			devices.value = repository.getDevices()?.devices?.map { device ->
				DeviceItem(device = device, info = device.createdAt?.let {
					"${itemDateFormat.format(it)} \u2022 ${itemTimeFormat.format(it)}"
				}
						   ?: "")
			}?.sortedWith(compareByDescending<DeviceItem> { it.device.isCurrent }.thenByDescending { it.device.createdAt }) ?: listOf()
		}
	}

	// This defaults to false, so if the fragment has not written the key, times use the 12-hour
	// pattern.
	val is24UpdateHs = savedStateHandle.getLiveData("KEY_IS_24_HOUR_FORMAT", false)
}
