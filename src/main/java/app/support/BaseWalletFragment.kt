package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import androidx.lifecycle.ViewModel
import app.auth.AuthService
import com.mivetix.wallet.BaseViewModel
import api.dto.ErrorDetail
import app.observers3.SwitchingObserver
import androidx.lifecycle.lifecycleScope
import app.scope.hilt.upgradeScope
import com.mivetix.wallet.screens.scope.ScopeUpgradeLifecycleObserver
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Base of the app's screens: inflates the binding through bindingInflater, shows the view model's
 * errors and preloader state.
 */
abstract class BaseWalletFragment<Binding : ViewBinding> : Fragment() {

    companion object {
        const val INITIAL_STATE = 0
    }

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> Binding

    /**
     * The screen's view model (a com.mivetix.wallet.BaseViewModel for most screens); null for the
     * screens that have none.
     */
    open val viewModel: ViewModel?
        get() = null

    /** Set by the fragment injector (AppFragmentInjector) before the fragment is used. */
    lateinit var router: AuthService

    /** The arguments stay flat and are also nested under NAV_ARGS, where the view models read them (NavArgsProvider). */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args?.let { Bundle(it).apply { putBundle("NAV_ARGS", it) } })
    }

    /**
     * The second-factor (scope upgrade) step of this screen, made in onCreate where the injector set
     * [router]: a 1006 error starts it, its request id comes back through handleCancellation.
     */
    var scopeUpgrade: ScopeUpgradeLifecycleObserver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!this::router.isInitialized) return
        val failure = CoroutineExceptionHandler { context, e -> (viewModel as? BaseViewModel)?.exceptionHandler?.handleException(context, e) }
        scopeUpgrade = ScopeUpgradeLifecycleObserver(router, requireActivity().activityResultRegistry, failure).also {
            lifecycle.addObserver(it)
            it.upgradeResult.observe(this) { requestId -> handleCancellation(requestId) }
        }
    }

    private var _binding: Binding? = null

    /** Valid between onCreateView and onDestroyView. */
    val binding: Binding
        get() = _binding ?: throw IllegalStateException("binding is only valid while the view exists")

    /** The same binding, by the name the Java callers use. */
    fun getViewBinding(): Binding = binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val created = bindingInflater.invoke(inflater, container, false)
        _binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewModel as? BaseViewModel)?.let { model ->
            model.errorMessage.observe(viewLifecycleOwner) { showError(it) }
            model.errorType.observe(viewLifecycleOwner, SwitchingObserver(this, 16))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    open fun showError(message: String?) {
        val root = view ?: return
        if (!message.isNullOrEmpty()) {
            Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show()
        }
    }

    open fun startPreloader() {
    }

    open fun stopPreloader() {
    }

    /** Reloads what the screen shows; screens with remote content override it. */
    open fun reloadContent() {
    }

    /**
     * True while back presses must be ignored (MainActivity and BasePopupActivity ask the primary
     * fragment): by default while the view model shows its preloader.
     */
    open fun isPreloadEnabled(): Boolean =
        (viewModel as? BaseViewModel)?.showPreloader?.value == true

    /** Called before a second-factor (scope upgrade) check starts; screens show their progress. */
    open fun onBeforeUpgrade() {
    }

    /** The result of a second-factor check: null when it passed, else the server's error (1006: the check named in message is needed). */
    open fun handleUpgradeResult(error: ErrorDetail?) {
        val upgrade = scopeUpgrade ?: return
        if (error?.code == 1006) {
            onBeforeUpgrade()
            lifecycleScope.launch(upgrade.scope) { upgradeScope(upgrade, error.message.orEmpty()) }
        }
    }

    /** The second-factor screen was left: [result] is its result, null when it was cancelled. */
    open fun handleCancellation(result: String?) {
    }

    open fun onCloseClicked() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
