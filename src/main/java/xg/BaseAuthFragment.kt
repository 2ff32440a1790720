package xg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the screens shown around signing in that the graph injects nothing into: inflates the
 * screen's binding through bindingInflater and keeps it while the view exists.
 */
abstract class BaseAuthFragment<Binding : ViewBinding> : Fragment() {

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> Binding

    private var _binding: Binding? = null

    /** Valid between onCreateView and onDestroyView. */
    val binding: Binding
        get() = _binding ?: throw IllegalStateException("binding is only valid while the view exists")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = bindingInflater.invoke(inflater, container, false)
        _binding = created
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
