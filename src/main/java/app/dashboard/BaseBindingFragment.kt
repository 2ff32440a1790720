package app.dashboard

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Base of DashboardFragment: the Hilt injection of HiltBaseFragment plus the binding as a nullable
 * value and the screen's loading view.
 */
abstract class BaseBindingFragment<Binding : ViewBinding> : HiltBaseFragment<Binding>() {

    /** The binding while the view exists, else null. */
    val _binding: Binding?
        get() = if (view != null) runCatching { binding }.getOrNull() else null

    /** A loading view shown until the first content arrives; none by default. */
    var loadingView: View? = null
}
