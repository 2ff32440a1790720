package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class ViewBindingBottomSheet<Binding : ViewBinding> : NavArgsBottomSheet() {

    private var binding: Binding? = null
    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = getBindingInflater().invoke(inflater, container, false)
        return getBinding().root
    }

    /**
     * Call this after the dialog exists. Before that, dialog is null and no listener is set.
     */
    fun applyFullHeight(fullScreen: Boolean = true) {
        dialog?.setOnShowListener(BottomSheetShowListener(this, fullScreen))
    }

    /**
     * false keeps the sheet open: no swipe-down, outside tap or back press closes it; the screen's
     * own buttons must. Works once the dialog exists (from onViewCreated on).
     */
    fun setCloseEnabled(enabled: Boolean) {
        isCancelable = enabled
        (dialog as? BottomSheetDialog)?.behavior?.isDraggable = enabled
    }

    /** The same as [setCloseEnabled]. */
    fun setDismissible(dismissible: Boolean) = setCloseEnabled(dismissible)

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, and getBinding throws from this point on.
        binding = null
    }

    fun getBinding(): Binding = requireNotNull(binding)
}
