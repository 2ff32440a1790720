package screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * Base of the verification screens that inflate a layout resource and work on one view model.
 * lockNavigation is called when the screen starts work that must not be left midway.
 */
abstract class BaseViewModelFragment<VM : ViewModel> : Fragment() {

    abstract val viewModel: VM

    abstract val layoutId: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lockNavigation()
    }

    /** Screens that hold the user override this; by default navigation stays free. */
    open fun lockNavigation() {
    }
}
