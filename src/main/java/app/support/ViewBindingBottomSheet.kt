package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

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

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, and getBinding throws from this point on.
        binding = null
    }

    fun getBinding(): Binding = requireNotNull(binding)
}
