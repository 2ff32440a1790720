/*
 * Ties a view binding's life to the fragment's view: onCreateView inflates and keeps it,
 * onDestroyView clears it, and binding reads it in between.
 */
package app.referral.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base of ReferralQrFragment: inflates the view binding the subclass names and drops it with the
 * view.
 */
abstract class ReferralQrBindingFragment<Binding : ViewBinding> : Fragment() {

    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> Binding

    private var _binding: Binding? = null

    /**
     * Throws IllegalStateException before onCreateView or after onDestroyView, whenever the
     * backing field is null.
     */
    val binding: Binding
        get() = _binding ?: throw IllegalStateException("binding is only valid while the view exists")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        val created = getBindingInflater().invoke(inflater, container, false)
        _binding = created
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
