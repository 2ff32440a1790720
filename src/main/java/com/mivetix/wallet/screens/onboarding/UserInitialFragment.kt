/*
 * Hosts a nested onboarding navigation graph whose start screen is picked from the nav arguments:
 * the migration screen or the wallet ID setup screen. The fragment shares an activity-scoped view
 * model and hands it the nav arguments before observing it. While the view is started, it collects
 * three event flows and turns them into navigation, closing the popup, or popping the back stack.
 * It switches the popup host into full-screen mode with draw pan disabled when the view is
 * created, and switches both back when the view is destroyed.
 */
package com.mivetix.wallet.screens.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mivetix.wallet.databinding.UserInitialFragmentBinding
import com.mivetix.wallet.screens.registration.RegistrationActivity
import com.xgo.wallet.R
import app.extensions.repeatOnStarted
import app.navigation.observeNavigation
import app.onboarding.UserInitialFragmentArgs
import app.onboarding.UserInitialFragmentBase
import app.support.SecureFlagNavListener
import app.injection.BasePopupActivity

class UserInitialFragment :
    UserInitialFragmentBase<UserInitialFragmentBinding>() {

    /**
     * Scoped to the host activity, so the instance and its event flows outlive this fragment's
     * view and are shared with other fragments in that activity.
     */
    override val viewModel: UserInitialViewModel by activityViewModels()
    private val navArgs: UserInitialFragmentArgs by navArgs()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> UserInitialFragmentBinding =
        UserInitialFragmentBinding::inflate
    /**
     * Calling this also finishes the host activity and every activity below it in the
     * task, on every read.
     */
    override fun isPreloadEnabled(): Boolean {
        activity?.finishAffinity()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The layout inflated by super must contain a NavHostFragment with this id, otherwise the
        // cast throws.
        val navHost =
            childFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment

        val navController = navHost.navController
        val navGraph = navController.navInflater.inflate(
            R.navigation.user_onboarding_nav_graph
        )

        // For example, showMigration = true starts the graph at migrationFragment, and false
        // starts it at setupWalletIDFragment.
        if (!navArgs.showMigration) {
            navGraph.setStartDestination(R.id.setupWalletIDFragment)
        } else {
            navGraph.setStartDestination(R.id.migrationFragment)
        }
        // Registered before setGraph, so the listener also sees the start destination that
        // setGraph navigates to.
        navController.addOnDestinationChangedListener(SecureFlagNavListener(requireActivity()))
        navController.setGraph(navGraph, null)

        return view
    }

    /**
     * The builder is kept rather than the built options, and build() is called at each navigate,
     * giving slide-in and slide-out animations for forward and back moves.
     */
    private val animOptions = NavOptions.Builder().apply {
        setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)
    }

    /**
     * Undoes the full-screen and draw pan settings from onViewCreated, since the host activity
     * outlives this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hostActivity()?.let {
            it.setFullScreenMode(false)
            it.setDrawPanEnabled(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must be assigned before any event is handled, because the view model reads args
        // lazily the first time it decides whether to offer two-factor setup.
        viewModel.args = navArgs
        observeNavigation(viewModel)

        viewLifecycleOwner.repeatOnStarted {
            viewModel.registrationEvents.collect {
                Navigation.findNavController(requireView())
                    .navigate(R.id.setupWalletIDFragment, null, animOptions.build(), null)
            }
        }

        viewLifecycleOwner.repeatOnStarted {
            viewModel.twoFactorSetupEvents.collect {
                // Without a popup host the onboarding graph is left by popping the back stack.
                val host = hostActivity()
                if (host != null) {
                    // A RegistrationActivity host moves to its own 2FA setup, and any other popup
                    // host just closes the popup.
                    if (host is RegistrationActivity) {
                        host.navigateToSetup2fa()
                    } else {
                        hostActivity()?.dismissPopup()
                    }
                } else {
                    findNavController().popBackStack()
                }
            }
        }

        viewLifecycleOwner.repeatOnStarted {
            viewModel.recoveryEvents.collect {
                // Recovery events always leave onboarding, either by closing the popup or by
                // popping the back stack.
                val host = hostActivity()
                if (host != null) {
                    host.dismissPopup()
                } else {
                    findNavController().popBackStack()
                }
            }
        }

        hostActivity()?.let {
            it.setFullScreenMode(true)
            it.setDrawPanEnabled(false)
        }
        // Pushes the root below the status bar with a top margin, and returns the insets
        // unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = statusBarInsets.top
            }
            insets
        }
    }

    /**
     * Returns null when detached or when the activity is not a BasePopupActivity, in which case
     * callers fall back to popBackStack.
     */
    fun hostActivity(): BasePopupActivity? {
        return activity as? BasePopupActivity
    }
}
