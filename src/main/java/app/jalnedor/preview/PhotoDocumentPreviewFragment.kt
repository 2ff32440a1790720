/*
 * An abstract base screen that previews a captured document photo and starts capture through
 * picker activities. The view model sends one-shot events, and the fragment turns them into picker
 * launches, a startCapture call on the activity, or a two-sided prompt. Picker results come back
 * through viewModel.onDocumentResult. The warning bottom sheet starts hidden, the state listener
 * makes it non-hideable once it is expanded, and resetSheet makes it hideable and hidden again.
 * bottomSheetBehavior is set only in onViewCreated, so resetSheet and getBottomSheet must not run
 * before it.
 */
package app.jalnedor.preview

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixrevan.camera.selfie.with.document.presentation.SNSSelfieWithDocumentPickerActivity
import com.ixrevan.sns.camera.photo.presentation.SNSPhotoDocumentPickerActivity
import com.ixrevan.sns.core.android.PickerLifecycleObserver
import com.ixrevan.sns.core.widget.SNSRotationImageView
import com.xgo.wallet.R
import bn.BaseVmFragment
import app.vision.NfcCaptureController
import app.selfie3.ViewClickHandler
import app.sns.styles.AppServices
import app.sns.styles.SdkComponent
import app.verification2.DocumentResult
import app.verification2.DocumentSide
import app.observers2.ScreenObserver
import app.observers3.ObserverDispatcher
import app.observers3.SwitchingObserver
import app.fragments.review.SwitchObserver
import analytics.LiveDataDispatcher
import wallet.ui.WarningSheetObserver

abstract class PhotoDocumentPreviewFragment<VM : PhotoDocumentPreviewViewModel> : BaseVmFragment<VM>() {

    /**
     * Created anew in each onViewCreated and then added as a lifecycle observer; the keys passed
     * to launch must match the keys registered there.
     */
    lateinit var pickerLifecycleObserver: PickerLifecycleObserver
    /**
     * Assigned only when the warning view exists as a ViewGroup; it is lateinit, so reading it
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ViewGroup>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both picker keys are registered on the activity's result registry before the observer
        // joins the fragment lifecycle.
        pickerLifecycleObserver = PickerLifecycleObserver(requireActivity().activityResultRegistry)
        pickerLifecycleObserver.register(
            PickerLifecycleObserver.PickerCallbacks(
                "request_photo_document_picker",
                { input: Bundle -> Intent(context, SNSPhotoDocumentPickerActivity::class.java).apply { putExtras(input) } },
            ) { intent: Intent? ->
                viewModel.onDocumentResult(intent?.getParcelableExtra<DocumentResult>("DOCUMENT_RESULT"))
            },
        )

        pickerLifecycleObserver.register(
            PickerLifecycleObserver.PickerCallbacks(
                "request_selfie_with_document_picker",
                { input: Bundle ->
                    Intent(
                        context,
                        SNSSelfieWithDocumentPickerActivity::class.java,
                    ).apply { putExtras(input) }
                },
            ) { intent: Intent? ->
                viewModel.onDocumentResult(intent?.getParcelableExtra<DocumentResult>("DOCUMENT_RESULT"))
            },
        )

        lifecycle.addObserver(pickerLifecycleObserver)

        viewModel.finishEvent.observe(viewLifecycleOwner, LiveDataDispatcher(this, 28))

        viewModel.screenEvent.observe(viewLifecycleOwner, ScreenObserver(this, 25))

        viewModel.doubleSidePromptEvent.observe(viewLifecycleOwner) { event ->
            if (event != null && event.getContentIfNotHandled() != null && isAdded) {
                com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), 0).apply {
                    setMessage(getLocalizedText(R.string.sns_prompt_doubleSide_text))

                    setPositiveButton(getLocalizedText(R.string.sns_prompt_doubleSide_action_yes)) { _, _ -> viewModel.onDoubleSideAnswer(true) }
                    setNegativeButton(getLocalizedText(R.string.sns_prompt_doubleSide_action_no)) { _, _ -> viewModel.onDoubleSideAnswer(false) }
                    show()
                }
            }
        }

        // The shown photo is cleared first. A picker request launches directly; otherwise the
        // activity's startCapture gets the document type and a side tag, and its lambda launches
        // the picker. Example: a Back request gives "scan_backSide", while Front or a null side
        // gives "scan_frontSide". If the activity is not an NfcCaptureController, nothing
        // launches.
        viewModel.photoPickerEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { request ->
                getPhotoView()?.setImageResource(android.R.color.transparent)

                if (request.isPhotoPicker) {
                    launchPhotoPicker(request)
                } else {
                    (activity as? NfcCaptureController)
                        ?.startCapture(
                            request.document.type.value,
                            if (request.side == DocumentSide.Back) "scan_backSide" else "scan_frontSide",
                            request.onlyIdDoc,
                        ) {
                            launchPhotoPicker(request)
                        }
                }
            }
        }
        // Same split as the photo path, but with the fixed tag "photoSelfie" and without clearing
        // the photo.
        viewModel.selfiePickerEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { request ->
                if (request.isPhotoPicker) {
                    launchSelfiePicker(request)
                } else {
                    (activity as? NfcCaptureController)
                        ?.startCapture(
                            request.document.type.value,
                            "photoSelfie",
                            request.onlyIdDoc,
                        ) {
                            launchSelfiePicker(request)
                        }
                }
            }
        }
        viewModel.photoState.observe(viewLifecycleOwner, SwitchingObserver(this, 20))

        // The rotate buttons may be missing from the layout; they start invisible and are handed
        // to the rotationHidden observer.
        val rotateClockwise: ImageButton? = view.findViewById(R.id.sns_rotate_cw)
        val rotateCounterClockwise: ImageButton? = view.findViewById(R.id.sns_rotate_ccw)
        rotateClockwise?.visibility = View.INVISIBLE
        rotateCounterClockwise?.visibility = View.INVISIBLE

        rotateClockwise?.setOnClickListener(RotateClockwiseClickListener(this, 0))
        rotateCounterClockwise?.setOnClickListener(RotateCounterClockwiseClickListener(this, 0))

        viewModel.rotationHidden.observe(viewLifecycleOwner, SwitchObserver(rotateClockwise, rotateCounterClockwise, 2))

        // The document label starts gone; resetSheet hides it again later.
        getIdDocView()?.visibility = View.GONE

        viewModel.closeEvent.observe(viewLifecycleOwner, ObserverDispatcher(this, 29))

        getWarningView()?.findViewById<TextView?>(R.id.sns_powered)?.text = getLocalizedText(R.string.sns_general_poweredBy)

        (getWarningView() as? ViewGroup)?.let { view ->
            bottomSheetBehavior = BottomSheetBehavior.from<ViewGroup>(view).also {
                it.addBottomSheetCallback(BottomSheetStateListener(this))
            }
            // Each new view starts with the sheet hidden.
            resetSheet()
        }

        viewModel.warningVisible.observe(viewLifecycleOwner, WarningSheetObserver(this, 7))

        // A shown photo: continue sends it, the secondary button retakes it.
        getTitleView()?.text = getScreenTitle()
        getPrimaryButton()?.setOnClickListener { viewModel.upload() }
        getSecondaryButton()?.setOnClickListener(ViewClickHandler(this, 21))
        // ready is nullable, and null counts as not ready, so the title, subtitle and both buttons
        // turn invisible.
        viewModel.isPhotoReady.observe(viewLifecycleOwner) { ready ->
            listOf(getTitleView(), getSubtitleView(), getPrimaryButton(), getSecondaryButton())
                .forEach { it?.visibility = if (ready == true) View.VISIBLE else View.INVISIBLE }
        }
    }

    /**
     * Does nothing when the fragment is detached. A null side is stored as a null string, and
     * EXTRA_ONLY_ID_DOC is added only when present.
     */
    fun launchPhotoPicker(request: PhotoDocumentPreviewViewModel.Request) {
        if (isAdded) {
            val bundle = Bundle().apply {
                putParcelable("sns_extra_session", sessionData)
                putParcelable("EXTRA_APPLICANT", request.applicant)
                putString("EXTRA_DOCUMENT_TYPE", request.document.type.value)
                putString("EXTRA_DOCUMENT_SIDE", request.side?.value)
                putBoolean("EXTRA_GALLERY_AVAILABLE", request.galleryAvailable)
                request.onlyIdDoc?.let { putString("EXTRA_ONLY_ID_DOC", it) }
            }
            pickerLifecycleObserver.launch("request_photo_document_picker", bundle)
        }
    }

    /**
     * Guards on context rather than isAdded and sends neither side nor onlyIdDoc; the key matches
     * the selfie registration.
     */
    fun launchSelfiePicker(request: PhotoDocumentPreviewViewModel.Request) {
        if (context != null) {
            val bundle = Bundle().apply {
                putParcelable("sns_extra_session", sessionData)
                putParcelable("EXTRA_APPLICANT", request.applicant)
                putString("EXTRA_DOCUMENT_TYPE", request.document.type.value)
                putBoolean("EXTRA_GALLERY_AVAILABLE", request.galleryAvailable)
            }
            pickerLifecycleObserver.launch("request_selfie_with_document_picker", bundle)
        }
    }

    /**
     * Subclasses may override the title shown once the photo is ready.
     */
    open fun getScreenTitle(): CharSequence = getLocalizedText(R.string.sns_preview_photo_title)

    /** The screen text [resId]. */
    fun getLocalizedString(resId: Int): CharSequence = getLocalizedText(resId)

    /** The dependencies of the running verification session. */
    fun getServiceLocator(): SdkComponent = AppServices.component ?: throw IllegalStateException("no verification session is running")

    /** The session the screen runs in. */
    fun getSession(): Parcelable? = sessionData

    /**
     * Each lookup searches the current view and returns null when there is none, so callers use
     * safe calls.
     */
    fun getSubtitleView(): TextView? = view?.findViewById(R.id.sns_subtitle)
    fun getTitleView(): TextView? = view?.findViewById(R.id.sns_title)
    fun getIdDocView(): TextView? = view?.findViewById(R.id.sns_iddoc)

    /**
     * The sheet's behavior and the peek height runnables are all derived from this view.
     */
    fun getWarningView() = view?.findViewById<ViewGroup>(R.id.sns_warning)
    fun getPrimaryButton(): Button? = view?.findViewById(R.id.sns_primary_button)
    fun getSecondaryButton(): Button? = view?.findViewById(R.id.sns_secondary_button)
    fun getPhotoView(): SNSRotationImageView? = view?.findViewById(R.id.sns_photo)

    /** The photo (SwitchingObserver kind 20 shows the rotated image in it). */
    val rotationImageView: SNSRotationImageView? get() = getPhotoView()

    /**
     * Final, so every subclass uses the layout that holds the ids looked up here.
     */
    final override fun getLayoutId() = R.layout.sns_fragment_preview_photo_document

    // Hides the warning sheet and the document label.
    fun resetSheet() {
        // Hideable must be set first, since the behavior does not accept STATE_HIDDEN on a sheet
        // that cannot hide, and the expanded-state listener clears this flag.
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        getIdDocView()?.visibility = View.GONE
    }

    /**
     * Returns the lateinit behavior; the state listener and the peek height runnables call it.
     */
    fun getBottomSheet() = bottomSheetBehavior

    /** Clears the photo and hides the sheet before a retake (ViewClickHandler kind 21). */
    fun hidePreview() {
        // The transparent color blanks the image before the sheet hides.
        getPhotoView()?.setImageResource(android.R.color.transparent)
        resetSheet()
    }

    companion object {
        /** Read by the review SwitchObserver's image-button branch; no flags are set. */
        const val DEFAULT_FLAGS = 0
    }
}
