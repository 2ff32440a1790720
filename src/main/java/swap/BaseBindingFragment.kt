package swap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the swap result screen: inflates the binding through bindingInflater and keeps it while
 * the view exists. setLoading blocks the screen's input while something loads.
 */
abstract class BaseBindingFragment<Binding : ViewBinding> : Fragment() {

    abstract val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> Binding

    private var _binding: Binding? = null

    /** Valid between onCreateView and onDestroyView. */
    val binding: Binding
        get() = _binding ?: throw IllegalStateException("binding is only valid while the view exists")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val parent = container ?: android.widget.FrameLayout(inflater.context)
        val created = bindingInflater.invoke(inflater, parent, false)
        _binding = created
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun setLoading(isLoading: Boolean) {
        _binding?.root?.isEnabled = !isLoading
    }
}
