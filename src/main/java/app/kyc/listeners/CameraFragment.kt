package app.kyc.listeners

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import analytics.LiveDataDispatcher
import app.observers3.SwitchClickListener
import app.ui.click.ClickHandler
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.xgo.wallet.R

/**
 * Base of the verification SDK's camera screens that show a live preview: on top of
 * [CameraPermissionFragment] it gives the screen's view model, its preview view and the dialog it
 * shows (a cancelled or confirmed dialog is dropped from [alertDialog]). Once the camera may start,
 * the shutter takes a picture, the picture goes to the view model and the view model's document
 * result is handed back to the caller.
 */
abstract class CameraFragment : CameraPermissionFragment() {

    /** The dialog on screen, null when none is shown. */
    @JvmField
    var alertDialog: AlertDialog? = null

    /** The screen's view model, as [provideViewModel] gives it. */
    open val viewModel: ViewModel?
        get() = provideViewModel()

    /** The view that shows the live camera picture, null while the screen has none. */
    open val previewView: View?
        get() = getCameraView()

    override fun onPermissionsGranted() {
        super.onPermissionsGranted()
        val model = viewModel as? CameraViewModel ?: return
        getPrimaryButton()?.setOnClickListener(ClickHandler(this, 21))
        findViewById<View>(R.id.sns_flash)?.setOnClickListener(SwitchClickListener(this, 21))
        getCameraView()?.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) = model.onPhotoCaptured(result.data)
        })
        model.takePictureEvent.observe(this) { it?.getContentIfNotHandled()?.let { getCameraView()?.takePicture() } }
        model.flashMode.observe(this) { getCameraView()?.flash = it }
        // The preview hides while a picture is taken.
        model.isTakingPicture.map { it != true }.observe(this, LiveDataDispatcher(this, 19))
        model.documentEvents.observe(this) { event ->
            event?.getContentIfNotHandled()?.let { setResult(RESULT_OK, Intent().putExtra("DOCUMENT_RESULT", it)); finish() }
        }
        // The helper tells what to photograph; the progress view shows while it loads.
        model.loading.observe(this) { getProgressView()?.isVisible = it == true }
        model.screenState.observe(this) { showHelper(it) }
        model.initHelper(this)
    }

    /** A BriefDetails' texts in the helper's views. */
    private fun showHelper(state: CameraViewModel.ScreenState?) {
        if (state is CameraViewModel.ScreenState.BriefDetails) {
            getHelperTitleView()?.text = state.title
            getHelperBriefView()?.text = state.brief
            getHelperDetailsView()?.text = state.details
        }
    }
}
