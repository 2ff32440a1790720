/*
 * Links a selfie-with-document camera screen to its view model by overriding the base class's view
 * hooks with lookups into the layout from getLayoutId. The view model comes from a store provider
 * for this screen, and its factory is given the intent extras. onCreate runs the base setup first
 * and then attaches the screen to the view model.
 */
package com.ixrevan.camera.selfie.with.document.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixrevan.camera.selfie.with.document.presentation.viewModelLazyOf as ViewModelLazy
import base.BaseViewModel
import app.kyc.listeners.CameraFragment
import com.otaliastudios.cameraview.CameraView
import com.ixrevan.sns.core.widget.SNSToolbarView
import com.xgo.wallet.R
import app.selfie.SelfieStepViewModelFactory
import app.selfie.SelfieWithDocumentStep

internal class SNSSelfieWithDocumentPickerActivity : CameraFragment() {

    // The view model lives in this activity's store; its factory receives the intent extras.
    override val viewModel by ViewModelLazy(SelfieWithDocumentStep::class, ViewModelStoreProvider(this)) {
        SelfieStepViewModelFactory(this, app, intent.extras)
    }

    companion object {}

    override fun getLayoutId(): Int = R.layout.sns_activity_selfie_with_document_picker

    override fun provideViewModel(): BaseViewModel = viewModel

    /**
     * Each getter calls findViewById every time it is called and does not cache the view, so it
     * returns null whenever the id is absent from the current layout.
     */
    override fun getCameraView(): CameraView? = findViewById(R.id.sns_camera)

    override fun getHelperView(): View? = findViewById<ViewGroup>(R.id.sns_helper)

    override fun getHelperBriefView(): TextView? = findViewById(R.id.sns_helper_brief)

    override fun getHelperDetailsView(): TextView? = findViewById(R.id.sns_helper_details)

    override fun getHelperDetailsFrame(): ViewGroup? = findViewById(R.id.sns_helper_details_frame)

    override fun getHelperTitleView(): TextView? = findViewById(R.id.sns_helper_title)

    override fun getProgressView(): View? = findViewById(R.id.sns_progress)

    /**
     * Returns the same view as getProgressView, so the loading and progress roles share one
     * element on screen.
     */
    override fun getLoadingView(): View? = findViewById(R.id.sns_progress)

    override fun getPrimaryButton(): View? = findViewById(R.id.sns_primary_button)

    override fun getToolbar(): SNSToolbarView? = findViewById(R.id.sns_toolbar)

    override fun getGalleryButton(): View? = findViewById(R.id.sns_gallery)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only after super.onCreate has returned, so the base class setup is complete before
        // the view model receives this screen.
        viewModel.attach(this)
    }
}
