package app.kyc.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel

/**
 * Base of the verification SDK's camera screens that show a live preview: on top of
 * [CameraPermissionFragment] it gives the screen's view model, its preview view and the dialog it
 * shows (a cancelled or confirmed dialog is dropped from [alertDialog]).
 */
abstract class CameraFragment : CameraPermissionFragment() {

    /** The dialog on screen, null when none is shown. */
    @JvmField
    var alertDialog: AlertDialog? = null

    /** The screen's view model, as [provideViewModel] gives it. */
    val viewModel: ViewModel?
        get() = provideViewModel()

    /** The view that shows the live camera picture, null while the screen has none. */
    abstract val previewView: View?
}
