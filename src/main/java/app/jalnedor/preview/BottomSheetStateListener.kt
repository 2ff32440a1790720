package app.jalnedor.preview

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetStateListener(@JvmField val fragment: PhotoDocumentPreviewFragment<*>) : BottomSheetBehavior.c_2() {

    override fun b(bottomSheet: View) {
    }

    /**
     * Once fully expanded, C(false) is applied. resetSheet applies C(true) again.
     */
    override fun c(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            fragment.getBottomSheet().C(false)
        }
    }
}
