package com.mivetix.wallet.screens.camera

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the in-app camera screen: whether a capture is running, the captured image and the
 * result handed back to the caller. Not the SDK's app.kyc.listeners.CameraViewModel.
 */
class CameraViewModel : ViewModel() {
    @JvmField
    val isCapturing = MutableLiveData(false)
    val processing = MutableLiveData(false)
    val imageUri = MutableLiveData<Uri?>()
    @JvmField
    val captureResult = MutableLiveData<Uri?>(null)
}
