/*
 * Holds a view binding and does the Hilt component work for a fragment. The binding is built in
 * onCreateView from the subclass's inflater and dropped in onDestroyView. generatedComponent
 * creates the component manager lazily. Each onAttach overload wraps the host context and then
 * calls inject through injectOnce. getContext and the layout inflater both hand out that wrapper,
 * so lookups and inflated views reach the fragment's component.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

/**
 * The shape of a Hilt fragment base: holds the view binding the subclass names and hands the
 * fragment's component to [inject] once, on first attach.
 */
abstract class InjectedBindingFragment<Binding : ViewBinding> : Fragment(), GeneratedComponentManager<Any> {

    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> Binding

    /** Injects this fragment through [component] (the screen's injector interface). */
    protected abstract fun inject(component: Any)

    private var _binding: Binding? = null

    val binding: Binding
        get() = _binding ?: throw IllegalStateException("binding is only valid while the view exists")

    private var contextWrapper: ContextWrapper? = null
    private var hiltContext = false

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()
    private var injected = false

    /**
     * Passes false for attach-to-parent because the fragment manager adds the returned root
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = getBindingInflater().invoke(inflater, container, false)
        _binding = created
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Double-checked creation. The volatile field and the lock let racing threads build only one
     * manager, and the field is set once the block ends.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * AndroidX's onAttach(Context) also calls onAttach(Activity), so both paths run on one attach.
     * injectOnce keeps this to one inject call.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        injectOnce()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // The cached wrapper is bound to the first activity, so attaching to a different one fails
        // here.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        injectOnce()
    }

    private fun injectOnce() {
        if (!injected) {
            // The flag is set before inject and never reset, so a later re-attach does not inject
            // again.
            injected = true
            inject(generatedComponent())
        }
    }

    /**
     * While detached this returns null unless hiltContext is true. Once attached it returns the
     * wrapper, not the host's own context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !hiltContext) {
            return null
        }
        ensureContextWrapper()
        return contextWrapper
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflation goes through a clone bound to the Hilt wrapper, so views created for this
        // fragment see its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    private fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Records the FragmentGetContextFix flag that getContext checks.
            hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Wraps the default factory in Hilt's, and this is used when a view model is requested without
     * a factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
