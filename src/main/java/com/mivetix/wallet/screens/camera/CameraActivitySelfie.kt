package com.mivetix.wallet.screens.camera

import androidx.camera.core.CameraSelector
import analytics.LiveDataDispatcher
import app.callbacks.SwitchObserver
import app.databinding.ActivityCameraBinding
import app.selfie3.SelfieCameraActivityBase

/**
 * Selfie camera: front lens first, and the captured photo's Uri is returned at once (no
 * retake/confirm step).
 */
class CameraActivitySelfie : SelfieCameraActivityBase() {

    init {
        lensFacing = CameraSelector.LENS_FACING_FRONT
    }

    fun binding(): ActivityCameraBinding = b

    override fun observeCapturedImage() {
        viewModel.isCapturing.observe(this, LiveDataDispatcher(this, 3))
        viewModel.imageUri.observe(this, SwitchObserver(this, 3))
    }
}
