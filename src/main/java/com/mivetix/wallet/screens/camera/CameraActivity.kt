package com.mivetix.wallet.screens.camera

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.callbacks.SwitchObserver
import app.databinding.ActivityCameraBinding
import app.observers3.ClickRouter
import app.selfie3.InjectableBindingActivity
import app.selfie3.ViewClickHandler

/**
 * In-app camera for document photos: preview, capture, then retake or hand the photo's Uri back
 * to the caller as the result data.
 */
open class CameraActivity : InjectableBindingActivity<ActivityCameraBinding>() {

    val viewModel: CameraViewModel by lazy { ViewModelProvider(this)[CameraViewModel::class.java] }

    /** CameraSelector.LENS_FACING_BACK (1) or LENS_FACING_FRONT (0); the switch button toggles it. */
    @JvmField
    var lensFacing = CameraSelector.LENS_FACING_BACK

    /** Null until the camera is bound; a capture click does nothing before then. */
    @JvmField
    var imageCapture: ImageCapture? = null

    private var cameraProvider: ProcessCameraProvider? = null

    val binding: ActivityCameraBinding
        get() = b

    override fun inflateBinding(inflater: LayoutInflater): ActivityCameraBinding =
        ActivityCameraBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.captureButton.setOnClickListener(ViewClickHandler(this, 0))
        binding.switchCameraButton.setOnClickListener(app.observers3.ClickDispatcher(this, 1))
        binding.retakeButton.setOnClickListener(app.balance.ClickDispatcher(this, 1))
        binding.confirmButton.setOnClickListener(ClickRouter(this, 1))
        viewModel.isCapturing.observe(this) { capturing ->
            if (capturing == true) binding.overlay.visibility = View.INVISIBLE
        }
        viewModel.processing.observe(this) { processing ->
            binding.progress.visibility = if (processing == true) View.VISIBLE else View.GONE
        }
        // No result yet, or a retake cleared it: back to the live camera.
        viewModel.captureResult.observe(this) { uri -> if (uri == null) showCamera() }
        observeCapturedImage()
    }

    /** What happens to a captured image; this screen previews it before it is confirmed. */
    protected open fun observeCapturedImage() {
        viewModel.imageUri.observe(this, SwitchObserver(this, 2))
    }

    /** Binds preview and capture to this activity's lifecycle on the lens in [lensFacing]. */
    fun startCamera() {
        val future = ProcessCameraProvider.getInstance(this)
        future.addListener({
            val provider = future.get()
            cameraProvider = provider
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.previewView.surfaceProvider)
            val capture = ImageCapture.Builder().build()
            val selector = if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
                CameraSelector.DEFAULT_FRONT_CAMERA
            } else {
                CameraSelector.DEFAULT_BACK_CAMERA
            }
            provider.unbindAll()
            provider.bindToLifecycle(this, selector, preview, capture)
            imageCapture = capture
        }, ContextCompat.getMainExecutor(this))
    }

    /** Shows the captured photo with retake/confirm; the camera is stopped meanwhile. */
    fun showPreview(uri: Uri?) {
        if (uri == null) return
        viewModel.captureResult.value = uri
        cameraProvider?.unbindAll()
        imageCapture = null
        binding.uploadPreview.setImageURI(uri)
        binding.uploadPreview.visibility = View.VISIBLE
        binding.previewView.visibility = View.GONE
        binding.overlay.visibility = View.GONE
        binding.resultButtons.visibility = View.VISIBLE
    }

    private fun showCamera() {
        binding.uploadPreview.setImageURI(null)
        binding.uploadPreview.visibility = View.GONE
        binding.previewView.visibility = View.VISIBLE
        binding.overlay.visibility = View.VISIBLE
        binding.resultButtons.visibility = View.GONE
        viewModel.isCapturing.value = false
        if (imageCapture == null) startCamera()
    }

    /** Returns the confirmed photo's Uri as the result data; without one, nothing happens. */
    fun finishWithResult() {
        val uri = viewModel.captureResult.value ?: return
        setResult(RESULT_OK, Intent().setData(uri))
        finish()
    }
}
