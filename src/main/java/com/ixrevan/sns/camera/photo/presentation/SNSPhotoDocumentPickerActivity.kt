/*
 * Shows a camera screen for photographing a document, with all camera, helper-text, progress and
 * toolbar behaviour inherited from CameraFragment. This class supplies only the layout, its view
 * model and lookups of the views by id; each lookup returns null when the layout lacks that id.
 * The view model is attached in onCreate after the base class has finished its own setup.
 */
package com.ixrevan.sns.camera.photo.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import app.kyc.listeners.CameraFragment
import com.otaliastudios.cameraview.CameraView
import com.ixrevan.sns.core.widget.SNSToolbarView
import com.xgo.wallet.R
import app.cybelor.PhotoCybeLorViewModel
import app.cybelor.PhotoCybeLorViewModelFactory

class SNSPhotoDocumentPickerActivity : CameraFragment() {

    /**
     * Built lazily from the intent extras through the factory, and first touched when onCreate
     * attaches it.
     */
    override val viewModel: PhotoCybeLorViewModel by viewModels {
        PhotoCybeLorViewModelFactory(this, sdkViewModelFactoryComponent, intent.extras)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching hands this screen to the view model, and it must follow super.onCreate so the
        // base setup is in place first.
        viewModel.attach(this)
    }

    override fun layoutRes(): Int = R.layout.sns_activity_photo_document_picker
    override fun getCameraView(): CameraView? = findViewById(R.id.sns_camera)
    override fun getHelperView(): View? = findViewById<ViewGroup>(R.id.sns_helper)
    override fun getHelperBriefView(): TextView? = findViewById(R.id.sns_helper_brief)
    override fun getHelperDetailsView(): TextView? = findViewById(R.id.sns_helper_details)
    override fun getHelperDetailsFrame(): ViewGroup? = findViewById(R.id.sns_helper_details_frame)
    override fun getHelperTitleView(): TextView? = findViewById(R.id.sns_helper_title)
    override fun getProgressView(): View? = findViewById(R.id.sns_progress)
    override fun getProgressOverlayView(): View? = findViewById(R.id.sns_progress)
    override fun getPrimaryButton(): View? = findViewById(R.id.sns_primary_button)
    override fun getToolbarView(): SNSToolbarView? = findViewById(R.id.sns_toolbar)
    override fun getGalleryView(): View? = findViewById(R.id.sns_gallery)

    companion object
}
