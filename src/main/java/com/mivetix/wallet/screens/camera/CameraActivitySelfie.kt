package com.mivetix.wallet.screens.camera

import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.camera.core.CameraSelector
import androidx.lifecycle.lifecycleScope
import analytics.LiveDataDispatcher
import app.callbacks.SwitchObserver
import app.databinding.ActivityCameraBinding
import app.selfie3.SelfieCameraActivityBase
import app.selfie3.SelfieViewModel
import app.selfie3.processImage
import com.xgo.wallet.R
import kotlinx.coroutines.launch

/**
 * Selfie camera: front lens first; the captured photo's Uri is returned at once (no
 * retake/confirm step) when the face check finds one face in it, else the camera shows again.
 */
class CameraActivitySelfie : SelfieCameraActivityBase() {

    init {
        lensFacing = CameraSelector.LENS_FACING_FRONT
    }

    private val selfieViewModel: SelfieViewModel by viewModels()

    fun binding(): ActivityCameraBinding = b

    override fun observeCapturedImage() {
        viewModel.isCapturing.observe(this, LiveDataDispatcher(this, 3))
        viewModel.imageUri.observe(this) { uri ->
            if (uri != null) lifecycleScope.launch { processImage(selfieViewModel, this@CameraActivitySelfie, uri) }
        }
        selfieViewModel.imageUri.observe(this, SwitchObserver(this, 3))
        selfieViewModel.noFaceEvent.observe(this) {
            Toast.makeText(this, R.string.sns_facescan_hint_facePosition, Toast.LENGTH_SHORT).show()
            viewModel.isCapturing.value = false
            binding.overlay.visibility = View.VISIBLE
        }
    }
}
