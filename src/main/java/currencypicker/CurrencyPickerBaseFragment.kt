package currencypicker

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.mivetix.wallet.screens.main.picker.CurrencyPickerFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

/**
 * Hilt base of CurrencyPickerFragment: holds the view binding and injects the fragment through
 * CurrencyPickerInjector on first attach.
 */
abstract class CurrencyPickerBaseFragment<Binding : ViewBinding> : Fragment(), GeneratedComponentManager<Any> {

    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> Binding

    /** The arguments stay flat and are also nested under NAV_ARGS, where the view model reads them (NavArgsProvider). */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args?.let { Bundle(it).apply { putBundle("NAV_ARGS", it) } })
    }

    private var _binding: Binding? = null

    val binding: Binding
        get() = _binding ?: throw IllegalStateException("binding is only valid while the view exists")

    private var contextWrapper: ContextWrapper? = null
    private var hiltContext = false

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()
    private var injected = false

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
     * With [enabled], the system back press of this view's lifetime pops this screen off the
     * navigation back stack.
     */
    fun setBackNavigation(enabled: Boolean) {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })
    }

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

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        inject()
    }

    private fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as CurrencyPickerInjector).injectCurrencyPickerFragment(this as CurrencyPickerFragment)
        }
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !hiltContext) {
            return null
        }
        ensureContextWrapper()
        return contextWrapper
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    private fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
