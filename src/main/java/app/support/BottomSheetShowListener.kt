package app.support

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.xgo.wallet.R

class BottomSheetShowListener(private val owner: ViewBindingBottomSheet<*>,
                              private val fullHeight: Boolean) : DialogInterface.OnShowListener {

    /**
     * If no design_bottom_sheet view is found, the sheet is left unchanged.
     */
    override fun onShow(di: DialogInterface) {
        // Set the bottom sheet behavior to expanded state by default
        val bottomSheetBehavior =
            owner.dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let {
                BottomSheetBehavior.from(it)
            }

        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed, dragging down hides the sheet instead of stopping at the collapsed
        // height.
        bottomSheetBehavior?.skipCollapsed = true

        // Get the bottom sheet view
        val bottomSheetDialog = di as BottomSheetDialog
        // The same sheet is looked up through the shown dialog. The cast throws if it is not a
        // BottomSheetDialog.
        val bottomSheetInternal =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)

        // Apply full screen if needed
        bottomSheetInternal?.let {
            val behavior = BottomSheetBehavior.from(it)

            if (fullHeight) {
                // Set the bottom sheet height to match_parent
                val layoutParams = it.layoutParams
                // The height is set before expanding again, so the expanded state fills the
                // parent.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = layoutParams
            }

            // Set the behavior state to expanded
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
