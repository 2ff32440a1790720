/*
 * Builds the main screen as a ViewPager2 of tab fragments tied to a bottom navigation bar, with
 * the market tab kept or dropped by one remote flag. Then it asks once for notification permission
 * on Android 13 and later. It also runs at most one pending navigation action left in the
 * activity-scoped view model and starts the background jobs. The pager list and the menu are built
 * from separate reads of `isMarketDisabled`, so pages match menu items only if both reads agree.
 * `reloadContent` shuts down view-model services and then runs the optional callback before the
 * base reload.
 */
package com.mivetix.wallet.screens.main

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.navigation.NavigationBarView
import com.mivetix.wallet.MainActivity
import com.mivetix.wallet.MainViewModel
import com.mivetix.wallet.databinding.MainFragmentBinding
import com.mivetix.wallet.screens.news.NewsFragment
import com.xgo.wallet.R
import app.config.FeatureFlags
import app.dashboard.DashboardFragment
import app.callbacks.StartKycAction
import app.dashboard.DashboardPagerAdapter
import app.dashboard.HiltMainBaseFragment
import app.dashboard.MainTabPageChangeListener
import app.observers2.ScreenObserver
import kotlinx.coroutines.launch
import listeners.MainNavigationListener
import app.market.ui.MarketFragment
import app.navigation.NavigationAction

class MainFragment : HiltMainBaseFragment<MainFragmentBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val viewModel by activityViewModels<MainViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MainFragmentBinding = MainFragmentBinding::inflate

    /**
     * Must be assigned before `onViewCreated`, or the first read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var remoteConfig: FeatureFlags

    lateinit var pagerAdapter: DashboardPagerAdapter

    /**
     * Run by `reloadContent` before the base reload; when null, nothing extra runs.
     */
    var onDestroyCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.confirmEvent.observe(viewLifecycleOwner, ScreenObserver(this, ScreenObserver.TYPE_MAIN_PUSH_SEND))

        // Each pair maps a menu item id to a factory, so the adapter creates pages lazily; list
        // order is page order: dashboard, market if enabled, then news, giving two or three pages.
        val fragments = arrayListOf<Pair<Int, () -> Fragment>>(
                R.id.mainFragment to { DashboardFragment() })

        if (!remoteConfig.isMarketDisabled) {
            fragments.add(R.id.marketFragment to { MarketFragment() })
        }

        // Only the news page gets arguments, a single `isMainFlow` flag set to true.
        fragments.add(R.id.newsFragmentMain to { NewsFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isMainFlow", true)
            }
        } })

        pagerAdapter = DashboardPagerAdapter(fragments, this)

        binding.viewPager.adapter = pagerAdapter
        // Setting the limit to the page count keeps every created page alive while the user moves
        // between tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.registerOnPageChangeCallback(MainTabPageChangeListener(this))

        // Below API 27 the bar background is set from `baseBackground`; newer versions keep the
        // layout's own background.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            binding.bottomNavigation.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.baseBackground))
        }

        // A null tint list shows menu icons in their own colors instead of tinting them.
        binding.bottomNavigation.itemIconTintList = null
        binding.bottomNavigation.labelVisibilityMode =
            when {
                // Labels are chosen once, from `isConnected` at view creation, and nothing here
                // updates them later.
                viewModel.isConnected -> NavigationBarView.LABEL_VISIBILITY_LABELED
                else -> NavigationBarView.LABEL_VISIBILITY_UNLABELED
            }
        binding.bottomNavigation.setOnItemSelectedListener(MainNavigationListener(this))
        // Mirrors the pager list above, so with market disabled both sides have dashboard and news
        // only.
        if (remoteConfig.isMarketDisabled) {
            binding.bottomNavigation.menu.removeItem(R.id.marketFragment)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // `featureEnabled` is a one-time guard: it is set before the request, so later view
            // creations skip the prompt while the view model lives; the permission result is
            // ignored.
            if (viewModel.featureEnabled.not()) {
                val isPermitted = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
                if (isPermitted.not()) {
                    viewModel.featureEnabled = true // the first dialog is displayed only
                    registerForActivityResult(ActivityResultContracts.RequestPermission()) { }.launch(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                }
            }
        }

        // Consume the pending navigation action once
        val uiState = viewModel.uiState.value
        // Clearing the state before dispatch means a recreated view reads null and does not replay
        // the same action.
        viewModel.uiState.value = null
        when (uiState) {
            null -> {}
            is NavigationAction.NavigateUp -> {
                findNavController().navigateUp()
            }
            is NavigationAction.Navigate -> when (uiState.destinationId) {
                // Selecting the menu item goes through the item listener set above rather than the
                // nav controller; if market was removed, no item has this id and nothing changes.
                R.id.marketFragment -> {
                    binding.bottomNavigation.selectedItemId = R.id.marketFragment
                }
                // Referral and settings destinations open through MainActivity; the `as?` cast
                // gives null for any other host, and then nothing happens.
                R.id.referral_graph -> {
                    (activity as? MainActivity)?.openSettings(nestedDestination = R.id.referral_graph)
                }
                R.id.settingsFragment -> {
                    (activity as? MainActivity)?.openSettings()
                }
                else -> {
                    // Any other destination goes to the nav controller with the stored arguments
                    // and options.
                    findNavController().navigate(uiState.destinationId, uiState.arguments, uiState.navOptions)
                }
            }
            is NavigationAction.NavigateDirections -> {
                findNavController().navigate(uiState.directions)
            }
        }

        // Both jobs use the view lifecycle scope, so they are cancelled when the view is destroyed
        // and started again with each new view.
        viewLifecycleOwner.lifecycleScope.launch { this@MainFragment.subscribeWebKycJob() }

        viewLifecycleOwner.lifecycleScope.launch { this@MainFragment.subscribeRenbeNiaJob() }

        // Unlike the jobs above, this runs in `viewModelScope` with the view model's context, so
        // it can outlive the view and starts again on each view creation.
        viewModel.viewModelScope.launch(viewModel.launchContext) { StartKycAction(viewModel).run() }
    }

    /**
     * Stops refreshing and the session monitor first, then runs the callback, and only then lets
     * the base class reload.
     */
    override fun reloadContent() {
        viewModel.featureFlags.setRefreshing(false)
        viewModel.sessionMonitor.stop()
        onDestroyCallback?.invoke()
        super.reloadContent()
    }

}
