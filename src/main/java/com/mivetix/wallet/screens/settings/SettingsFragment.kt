/*
 * Hosts a nested settings navigation graph inside a popup layout and connects activity-scoped view
 * models to it. onViewCreated looks up the NavHostFragment under navHost and binds observers to
 * the view lifecycle, so view-model events turn into navigation or screen actions. It also runs a
 * password-change job while the view is started. On first creation only, it opens the 2FA screen
 * when the arguments carry an OTP verification, then any requested nested destination.
 * BindingInflater builds the binding and checks that the required child views exist.
 */
package com.mivetix.wallet.screens.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import auth.LiveDataDispatcher
import app.support.ViewBindingFragment
import app.callbacks.NavigationObserver
import com.mivetix.wallet.screens.password.PasswordResetViewModel
import com.mivetix.wallet.screens.pin.SetupPinViewModel
import com.mivetix.wallet.screens.popup.PopupFrameLayout
import com.mivetix.wallet.screens.setup2fa.Setup2FAViewModel
import com.xgo.wallet.R
import app.databinding.FramePairBinding
import app.extensions.repeatOnStarted
import app.settings2.PasswordChangeSubscriptionJob
import app.settings2.SettingsFragmentArgs
import app.observers2.ScreenObserver

class SettingsFragment : ViewBindingFragment<FramePairBinding>(R.layout.popup_activity) {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FramePairBinding = BindingInflater
    /**
     * layoutId holds a navigation graph id, while the constructor receives the popup_activity
     * layout.
     */
    override val layoutId: Int = R.navigation.settings_nav_graph

    val navArgs: SettingsFragmentArgs by navArgs()

    /**
     * activityViewModels scopes these to the host activity, so other fragments in that activity
     * share the same instances.
     */
    val settingsViewModel: SettingsViewModel by activityViewModels()

    val setupPinViewModel: SetupPinViewModel by activityViewModels()

    val setup2FAViewModel: Setup2FAViewModel by activityViewModels()

    val passwordResetViewModel: PasswordResetViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated so the child fragment exists; the cast throws if
        // navHost holds no NavHostFragment.
        val navHostFrag = childFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val navigation = navHostFrag.navController

        // Observers use viewLifecycleOwner so they detach when the view is destroyed, not the
        // fragment.
        settingsViewModel.pendingItems.observe(viewLifecycleOwner, LiveDataDispatcher(navigation, 12))
        settingsViewModel.isWithoutKyc.observe(
            viewLifecycleOwner,
            ScreenObserver(this, 12)
        )

        setupPinViewModel.submitEvent.observe(viewLifecycleOwner, NavigationObserver(navigation, this))

        // A null bundle means first creation; on recreation both jumps below are skipped, so they
        // are not pushed again.
        if (savedInstanceState == null) {
            val otpVerification = navArgs.otpVerification
            if (otpVerification != null) {
                // Set before navigating so the 2FA list finds the value when it opens and hands it to the e-mail step.
                setup2FAViewModel.otpVerification.value = otpVerification
                navigation.navigate(R.id.settings2FAFragment, Bundle())
            }
        }

        viewLifecycleOwner.repeatOnStarted { PasswordChangeSubscriptionJob(this@SettingsFragment, navigation)() }

        // A negative id means no destination. This runs after the 2FA jump, so if both are set,
        // the nested destination opens on top of the 2FA screen.
        if (savedInstanceState == null && navArgs.nestedDestination >= 0) {
            navigation.navigate(navArgs.nestedDestination)
        }
    }

    /** Closes this settings popup (the host removes the fragment once the close animation ends). */
    fun navigateBack() = hidePopup()

    /**
     * Inflates popup_activity and requires a FrameLayout root that contains both navHost and
     * popup.
     */
    object BindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FramePairBinding> {
        override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FramePairBinding {
            val rootView = p1.inflate(R.layout.popup_activity, p2, false)
            // When attaching, the parent must be non-null or p2!! throws.
            if (p3) {
                p2!!.addView(rootView)
            }
            val layout = rootView as FrameLayout
            // Id of the first required child that is missing
            var missingId = R.id.navHost
            // Children are checked in order, and missingId advances with each check. If navHost
            // exists but popup does not, the error names popup.
            if (ViewBindings.findChildViewById<FragmentContainerView>(rootView, R.id.navHost) != null) {
                missingId = R.id.popup
                if (ViewBindings.findChildViewById<PopupFrameLayout>(rootView, R.id.popup) != null) {
                    return FramePairBinding(layout, layout)
                }
            }
            val resourceName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
