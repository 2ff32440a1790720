package wallet.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import app.jalnedor.preview.PhotoDocumentPreviewFragment
import app.jalnedor.preview.PhotoDocumentPreviewViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.xgo.wallet.R

/**
 * Shows the photo preview's warning sheet for a warning state (its message; a blocking warning
 * cannot be swiped away) and hides it again for null. [kind] is the caller's case number.
 */
class WarningSheetObserver(
    @JvmField val fragment: PhotoDocumentPreviewFragment<*>,
    @JvmField val kind: Int,
) : Observer<PhotoDocumentPreviewViewModel.ViewState?> {
    override fun onChanged(value: PhotoDocumentPreviewViewModel.ViewState?) {
        if (value == null) {
            fragment.resetSheet()
            return
        }
        fragment.getWarningView()?.findViewById<TextView>(R.id.sns_warning_message)?.text = value.message
        val sheet = fragment.getBottomSheet()
        sheet.isHideable = !value.blocking
        sheet.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
