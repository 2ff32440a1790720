package app.jalnedor.preview

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetStateListener(@JvmField val fragment: PhotoDocumentPreviewFragment<*>) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    /**
     * Once fully expanded, the sheet can no longer be hidden. resetSheet makes it hideable again.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            fragment.getBottomSheet().isHideable = false
        }
    }
}
