/*
 * Hosts the wallet dashboard screen: a two-column RecyclerView of coins with a header that can
 * collapse, fed by DashboardViewModel. onViewCreated sets up the list, copies feature flags into
 * listAdapter.itemsState and binds every view-model stream to an observer tied to the view
 * lifecycle. Incoming content, loading and chart updates go through notifyListUpdate, which
 * redraws the list only while it is not scrolling. onResume reconnects the repository and may ask
 * for biometric setup or login, and onPause drops the two ticker subscriptions that onResume's
 * refresh relies on.
 */
package app.dashboard

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.viewModels
import app.dashboard.DashboardListObserver as m_2
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.AuthService.AuthState
import app.auth.BiometricKeyManager
import app.config.FeatureFlags
import extensions.repeatOnStarted
import app.model2.DashboardContent
import app.model2.CoinSelection
import navigation.observeNavigation
import app.observers2.ScreenObserver
import app.observers3.ObserverDispatcher
import app.selfie3.ViewClickHandler
import app.support.BiometricAuth
import app.support.CoinIconLoader
import app.support.SpacingItemDecoration
import app.support.ViewClickBinder
import app.injection.applyPadding
import app.support.getFragmentResultLiveData
import app.support.showConfirmDialog
import app.support.startLifecycle
import app.utils.views.DividerSpaceItemDecoration
import app.utils.views.SectionsHeaderDecoration
import app.databinding.DashboardFragmentBinding
import com.mivetix.wallet.screens.main.MainFragment
import com.mivetix.wallet.screens.main.viewmodels.DashboardViewModel
import com.xgo.wallet.R
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.coroutines.launch

class DashboardFragment : BaseBindingFragment<DashboardFragmentBinding>() {

    override val viewModel: DashboardViewModel by viewModels()

    @Inject
    lateinit var navigator: CoinIconLoader
    /**
     * Lazy, so it is built on first use in onViewCreated. Building it needs a context, and through
     * adapterFactory it also needs a NavController and the host activity. Touching it before the
     * fragment is attached throws.
     */
    val listAdapter: DashboardAdapter by lazy {
        DashboardAdapter(requireContext(), navigator, adapterFactory)
    }

    private val adapterFactory: DashboardActionHandler by lazy {
        DashboardActionHandler(viewModel, findNavController(), requireActivity())
    }

    @Inject
    lateinit var preferences: FeatureFlags

    @Inject
    lateinit var biometricHelper: BiometricKeyManager


    override val bindingInflater: (LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> DashboardFragmentBinding = DashboardFragmentBinding::inflate

    /**
     * Drops the two subscriptions by their fixed ids. onResume reconnects and refreshes tickers,
     * so subscriptions exist only while the screen is resumed.
     */
    override fun onPause() {
        super.onPause()
        viewModel.walletRepository.unsubscribe("DASHBOARD_TICKERS_SUBSCRIPTION_ID")
        viewModel.walletRepository.removeSubscription("CANDLES_TICKERS_SUBSCRIPTION_ID")
    }

    override fun onResume() {
        super.onResume()
        viewModel.walletRepository.reconnect()
        // Both launches run in viewModelScope on the view model's own contexts. They keep running
        // after this fragment pauses and stop only when the view model is cleared.
        viewModel.viewModelScope.launch(viewModel.ioContext) { viewModel.updateTickers() }
        viewModel.refreshData()
        viewModel.refreshStatus()
        viewModel.viewModelScope.launch(viewModel.defaultContext) { viewModel.updateRates() }

        // Offer biometric setup once; otherwise offer biometric login if it is enabled
        if (!viewModel.securityRepository.settings.biometricSetupShown
            && viewModel.authState.value == AuthState.ACTIVE
            && !viewModel.securityRepository.isBiometricEnabled()
        ) {
            // The setup flag lives in securityRepository.settings, but the login flag below lives
            // on the view model. So setup is offered at most once per stored settings, and login
            // at most once per view model. Example: on the first resume with state ACTIVE and
            // biometrics off, setup is posted. On a later resume with biometrics on and login
            // enabled, login is posted once.
            viewModel.showBiometricSetup.postValue(Unit)
            viewModel.securityRepository.settings.biometricSetupShown = true
        } else if (!viewModel.biometricLoginShown && viewModel.securityRepository.isBiometricEnabled() && viewModel.authState.value == AuthState.ACTIVE
            && viewModel.securityRepository.settings.biometricLoginEnabled
        ) {
            viewModel.showBiometricLogin.postValue(Unit)
            viewModel.biometricLoginShown = true
        }

        startLifecycle(binding.root)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // _binding is null once the view has been destroyed. Saving then writes nothing.
        _binding?.let {
            val recyclerState = it.dashboardList.layoutManager?.onSaveInstanceState()
            // The state goes into the view model's savedStateHandle, not outState. Motion progress
            // is saved only when the layout manager returns a state.
            recyclerState?.apply {
                val motionPosition = it.motionLayout.progress
                viewModel.savedStateHandle.set(
                    "KEY_DASHBOARD_LIST_STATE", this
                )
                viewModel.savedStateHandle.set("KEY_MOTION_PROGRESS", motionPosition)
            }
            val dashboardAdapter = it.dashboardList.adapter as? DashboardAdapter
            dashboardAdapter?.run {
                // Every callback in expandedSections runs before selectionHelper.states is read
                // and saved.
                expandedSections.forEach { r -> r.invoke() }
                val assetsListState: HashMap<String, Parcelable>? = this.selectionHelper.states
                assetsListState?.apply { viewModel.savedStateHandle.set("KEY_NESTED_LIST_STATE", this) }
            }
        }
        super.onSaveInstanceState(outState)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (parentFragment as? MainFragment)?.onDestroyCallback =
            viewModel::tryAgain
        view.applyPadding(1)
        binding.dashboardList.apply { applyPadding(10) }

        // Two spans per row. CoinSpanSizeLookup decides how many of the two each position takes.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        layoutManager.spanSizeLookup = CoinSpanSizeLookup(this@DashboardFragment)
        binding.dashboardList.layoutManager = layoutManager
        // Decorations apply in the order they are added, so their offsets add up: section headers,
        // then dividers, then bottom spacing.
        val sectionsHeaderDivider = SectionsHeaderDecoration(listAdapter)
        binding.dashboardList.addItemDecoration(sectionsHeaderDivider)


        // Divider between items
        val dividerWidth =
            requireContext().resources.getDimension(R.dimen.divider_width)
        val dividerColor = ContextCompat.getColor(requireContext(), R.color.greyLight)
        val dividerItemDivider = DividerSpaceItemDecoration(dividerWidth, dividerColor,listAdapter)

        binding.dashboardList.addItemDecoration(dividerItemDivider)

        // Bottom pad
        binding.dashboardList.addItemDecoration(SpacingItemDecoration(requireContext(), R.dimen.spacing_5x))
        binding.dashboardList.addOnScrollListener(CoinScrollListener(layoutManager, this@DashboardFragment))
        binding.dashboardList.adapter = listAdapter
        // A null animator turns off change animations, so refresh() swaps rows without
        // cross-fades.
        binding.dashboardList.itemAnimator = null

        if (preferences.isCollapsibleHeader()) {
            // The listener runs once, just before the next draw, when the motion layout has been
            // measured, and then removes itself.
            OneShotPreDrawListener.add(binding.motionLayout, MotionSceneLoader(binding.motionLayout, this))
            binding.monowalletGroup.visibility = View.GONE
        }
        with(viewModel) {

            listAdapter.itemsState.collapsibleHeader = preferences.isCollapsibleHeader()
            // Example: with walletMode enabled and one wallet, the switcher is hidden. With two
            // wallets, or with walletMode off, it is shown. The cast requires the current wallets
            // value to be a List.
            listAdapter.itemsState.showSwitcher = (!walletMode.isEnabled()
                    || (walletRepository.wallets().value as List<*>).size > 1)
            listAdapter.itemsState.extendedList = preferences.isExtendedList()


            // Each observer below is bound to viewLifecycleOwner, so LiveData stops delivering to
            // it once the view is destroyed.
            listChanged.observe(viewLifecycleOwner, DashboardChangeObserver(this@DashboardFragment, 0))

            dashboardState.observe(viewLifecycleOwner, DashboardStateObserver(this@DashboardFragment, 0))

            repeatOnStarted(viewLifecycleOwner) {
                // Each emission is stored in itemsState first, then redrawn through
                // notifyListUpdate, so during a scroll the value waits for the next refresh.
                loadingFlow.collect { value ->
                    listAdapter.itemsState.loadingState = value
                    notifyListUpdate()
                }
            }

            repeatOnStarted(viewLifecycleOwner) {
                chartFlow.collect { value ->
                    listAdapter.itemsState.chartState = value
                    notifyListUpdate()
                }
            }

            dataState.observe(
                viewLifecycleOwner,
                DashboardStateObserver(this@DashboardFragment, 1)
            )

            greetingText.observe(
                viewLifecycleOwner,
                HomeTextObserver(this@DashboardFragment, 1)
            )

            balanceText.observe(
                viewLifecycleOwner,
                ObserverDispatcher(this@DashboardFragment, 5)
            )

            listItems.observe(
                viewLifecycleOwner,
                m_2(listAdapter, 11)
            )

            profileDetails.observe(
                viewLifecycleOwner,
                PatternObserver(this@DashboardFragment, 1)
            )

            // The two views below share this action: it logs the interaction first and then
            // navigates with an empty Bundle.
            val cardAction = {
                //Analytics
                viewModel.logEvent("wl_balance_interaction", null)
                findNavController().navigate(
                    R.id.action_dashboardFragment_to_balanceInfoActivity,
                    Bundle()
                )
            }

            ViewClickBinder.bind(binding.totalBalance, cardAction)

            ViewClickBinder.bind(binding.detailsImage, cardAction)

            binding.avatar.setOnClickListener(ViewClickHandler(this@DashboardFragment, 4))



            setup2faEvent.observe(
                viewLifecycleOwner,
                Setup2faObserver(this@DashboardFragment, 1)
            )


            showBiometricSetup.observe(
                viewLifecycleOwner,
                DashboardChangeObserver(this@DashboardFragment, 1)
            )

            showBiometricLogin.observe(
                viewLifecycleOwner,
                PatternObserver(this@DashboardFragment, 0)
            )


            noticeEvent.observe(
                viewLifecycleOwner,
                ObserverDispatcher(view, 4)
            )

            announcement.observe(
                viewLifecycleOwner,
                m_2(this@DashboardFragment, 10)
            )

            feeInfo.observe(
                viewLifecycleOwner,
                HomeTextObserver(this@DashboardFragment, 0)
            )


            transactionDetails.observe(
                viewLifecycleOwner,
                ScreenObserver(this@DashboardFragment, 6)
            )


            biometricWarning.observe(
                viewLifecycleOwner,
                Setup2faObserver(this@DashboardFragment, 0)
            )
        }

        observeNavigation(this, viewModel)

        // getFragmentResultLiveData may return null, in which case nothing is observed for that
        // key.
        getFragmentResultLiveData<Any?>(0)?.observe(
            viewLifecycleOwner, DashboardStateObserver(this, 2)
        )

        getFragmentResultLiveData<Any?>(1)?.observe(
            viewLifecycleOwner, PatternObserver(this, 2)
        )

    }

    /**
     * Refreshing only when the list is idle avoids rebuilding rows mid-scroll. Otherwise it only
     * sets scrollPending. Nothing here clears that flag, but CoinScrollListener receives this
     * fragment and can read it.
     */
    fun notifyListUpdate() {
        val st = binding.dashboardList.scrollState
        if (st == RecyclerView.SCROLL_STATE_IDLE) {
            listAdapter.refresh()
        } else {
            scrollPending = true
        }
    }

    fun onContentChanged(value: Any) {
        // A value that is not a DashboardContent throws here. On success the loading view is
        // hidden before the list is redrawn.
        val content = value as DashboardContent
        loadingView?.visibility = View.GONE
        listAdapter.itemsState.content = content
        notifyListUpdate()
    }

    /** A new coin selection for the list (a fresh one clears it). */
    fun applyStateUpdate(selection: CoinSelection) {
        listAdapter.itemsState.selection = selection
        notifyListUpdate()
    }

    // Set when a list update arrives while the list is scrolling
    var scrollPending = false

    /**
     * Lazy, and it needs a context when first used. It runs the biometric callbacks on the main
     * thread.
     */
    private val executor: Executor by lazy {
        ContextCompat.getMainExecutor(requireContext())
    }

    private fun showBiometricLoginDialog(onConfirm: () -> Unit) {
        showConfirmDialog(
            context = requireContext(),
            title = R.string.biometric_login,
            message = R.string.biometric_login_dialog_message,
            yesOption = R.string.biometric_login_yes,
            noOption = R.string.biometric_login_skip,
            onConfirm
        )
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    fun promptBiometricLogin() {
        // Checks the activity and isAdded first, because requireActivity and requireContext below
        // throw once the fragment is detached.
        if (activity != null && isAdded) {
            // Only strong biometrics count. Any status other than the two handled cases does
            // nothing.
            when (BiometricManager.from(requireActivity())
                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
                BiometricManager.BIOMETRIC_SUCCESS -> {
                    showBiometricLoginDialog {
                        // The key manager is prepared before authenticate is called. Both happen
                        // only after the user confirms the dialog.
                        biometricHelper.prepare()
                        BiometricAuth.authenticate(
                            biometricHelper,
                            requireActivity(),
                            executor,
                            BiometricAuthLambda(this),
                            BiometricErrorLambda(this),
                            UnitInvoker
                        )
                    }
                }

                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    val enrollIntent: Intent? = when {
                        // The enroll action with allowed authenticators exists from API 30. Below
                        // that the intent is null and no dialog is shown.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                            Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                                putExtra(
                                    Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                    BiometricManager.Authenticators.BIOMETRIC_STRONG
                                )
                            }
                        }
                        else -> {
                            null
                        }
                    }
                    // Offers enrollment only if some activity on the device handles the intent, so
                    // starting it will not fail to resolve. The result comes back under request
                    // code 1111.
                    if (enrollIntent?.resolveActivity(requireContext().packageManager) != null) {
                        showBiometricLoginDialog {
                            startActivityForResult(enrollIntent, 1111)
                        }
                    }
                }
            }


        }
    }
}
