package fragments

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.support.BaseWalletFragment
import com.mivetix.wallet.screens.kyc.issue.IssueViewModel
import com.mivetix.wallet.screens.kyc.issue.OperatorMessageFragment
import com.xgo.wallet.R
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import screens.kyc.status.IssueStatusInjector

/**
 * Hilt base of OperatorMessageFragment: builds its component lazily and injects it once on first
 * attach; errors reach the screen through onErrorReceived.
 */
abstract class BaseBindingFragment<Binding : ViewBinding> : BaseWalletFragment<Binding>(),
    GeneratedComponentManager<Any> {

    private var contextWrapper: ContextWrapper? = null
    private var contextWrapperNeeded = false
    private val componentLock = Any()

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private var injected = false

    /** The screen's issue view model; it is the screen's view model too. */
    abstract val issueViewModel: IssueViewModel

    override val viewModel: IssueViewModel
        get() = issueViewModel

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

    override fun getContext(): Context? {
        // Detached with no wrapper requested: null, as a plain fragment would return.
        if (super.getContext() == null && !contextWrapperNeeded) {
            return null
        }
        initContextWrapper()
        return contextWrapper
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        injectMembers()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        injectMembers()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    private fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private fun injectMembers() {
        // The flag is set first, so the second onAttach overload does nothing.
        if (!injected) {
            injected = true
            (generatedComponent() as IssueStatusInjector).injectOperatorMessageFragment(this as OperatorMessageFragment)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun showError(message: String?) {
        onErrorReceived(message)
    }

    /** An error of the screen: shown as a snackbar. */
    open fun onErrorReceived(error: String?) {
        super.showError(error)
    }

    /** Goes back to the selfie step of the KYC flow, to take the selfie again. */
    fun startSelfie() {
        NavHostFragment.findNavController(this).navigate(R.id.kycSelfieFragment)
    }
}
