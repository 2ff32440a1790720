/*
 * Single activity that hosts a root navigation graph and a foreground container for popup screens
 * stacked above it. onCreate installs the splash screen, holds drawing until navigation leaves the
 * splash destination, and registers the update, lock and view model observers, which onDestroy
 * removes. Intents arriving at creation or later go through Firebase Dynamic Links, and OTP events
 * from the view model open settings in the foreground container. Back presses go first to a
 * foreground popup's own navigation, then to the root graph. The root graph's back press is
 * withheld while its current fragment has preload enabled.
 */
package com.mivetix.wallet

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.auth.AuthService
import app.callbacks.DynamicLinkSuccessListener
import app.callbacks.HandleDeeplinkAction
import app.callbacks.HiltBaseActivity
import app.callbacks.IntentFailureHandler
import app.callbacks.NavigationObserver
import app.databinding.DualLayoutBinding
import app.settings.AppSettings
import app.support.BaseWalletFragment
import app.support.SecureFlagNavListener
import app.support.SnackbarUtils
import app.support.ViewBindingFragment
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.mivetix.lilac.model.OtpVerification
import com.mivetix.wallet.screens.pin.LockLifecycleObserver
import com.mivetix.wallet.screens.settings.SettingsFragment
import com.mivetix.wallet.utils.AppUpdateService
import com.xgo.wallet.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlin.reflect.KClass

@AndroidEntryPoint
class MainActivity : HiltBaseActivity() {
    val mainViewModel: MainViewModel by viewModels()
    private lateinit var binding: DualLayoutBinding
    /**
     * The layout is passed as a lambda because binding is lateinit and is assigned only in
     * onCreate, after this field is built.
     */
    private val appUpdateService: AppUpdateService = AppUpdateService(this) { binding.contentLayout }
    /**
     * Lazy because lockManager and pinRepository are injected fields that are not yet set at
     * construction; the first read is in onCreate, after super.onCreate.
     */
    private val lockObserver = lazy { LockLifecycleObserver(this, lockManager, pinRepository) }

    @Inject
    lateinit var lockManager: AuthService

    @Inject
    lateinit var pinRepository: AppSettings

    @SuppressLint("SourceLockedOrientationActivity")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()

        binding = DualLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A hard cast: the layout must hold a NavHostFragment at this id, or onCreate throws.
        val topFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val navController = topFragment.navController

        // Hold drawing while the splash destination is shown
        binding.contentLayout.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                // Returning false cancels the frame, so the splash stays visible; on the first
                // frame after leaving splashFragment, the listener removes itself and drawing
                // proceeds normally.
                override fun onPreDraw(): Boolean {
                    return if (navController.currentDestination?.id == R.id.splashFragment) {
                        false
                    } else {
                        binding.contentLayout.viewTreeObserver.removeOnPreDrawListener(this)
                        true
                    }
                }
            }
        )

        pinRepository.setLastPauseTime(null)

        // Content is laid out edge to edge, behind the system bars, so screens must apply insets
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        navController.addOnDestinationChangedListener(SecureFlagNavListener(this))

        mainViewModel.refreshStatus.observe(
            this,
            NavigationObserver(this, navController)
        )
        lifecycle.addObserver(appUpdateService)
        lifecycle.addObserver(lockObserver.value)
        lifecycle.addObserver(mainViewModel)

        // A null value is ignored; otherwise settings opens with no nested destination, which is
        // stored as -1.
        mainViewModel.otpEvent.observe(this) { otp -> if (otp != null) openSettings(otp, null) }
        // Handles the launching intent here; intents delivered to a running activity arrive
        // through onNewIntent.
        intent?.let { handleIntent(it) }
        appUpdateService.checkForUpdates()
        // The deeplink action runs once the lifecycle is at least CREATED.
        lifecycleScope.launchWhenCreated { HandleDeeplinkAction(this@MainActivity).invoke() }
    }

    /**
     * Built once on first access; popUpTo the graph root, non-inclusive, clears the back stack
     * down to the root graph on navigation.
     */
    val navGraphOptions = lazy {
        NavOptions.Builder()
            .setLaunchSingleTop(false)
            .setRestoreState(false)
            .setPopUpTo(R.id.nav_graph_xml, false)
            .setEnterAnim(R.anim.nav_default_enter_anim)
            .setExitAnim(R.anim.nav_default_exit_anim)
            .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
            .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
            .build()
    }

    /**
     * Opens SettingsFragment as a popup in the foreground container, with arguments for the OTP
     * result and an optional inner destination.
     */
    fun openSettings(
        otpVerification: OtpVerification? = null,
        @IdRes nestedDestination: Int? = null
    ) {
        val fragmentClass = SettingsFragment::class
        val bundle = Bundle()
        // OtpVerification is declared Parcelable, so the Parcelable branch runs; a null argument
        // is still written under the key.
        if (Parcelable::class.java.isAssignableFrom(OtpVerification::class.java)) {
            bundle.putParcelable("otpVerification", otpVerification)
        } else if (Serializable::class.java.isAssignableFrom(OtpVerification::class.java)) {
            bundle.putSerializable("otpVerification", otpVerification as Serializable?)
        }
        // For example, openSettings(otp, null) stores nestedDestination = -1.
        bundle.putInt("nestedDestination", nestedDestination ?: -1)

        navigateToFragment(fragmentClass, bundle)
    }

    /** The dashboard's settings shortcut opens its screen this way, from Java. */
    @Suppress("UNCHECKED_CAST")
    fun openScreen(fragmentClass: KClass<*>, bundle: Bundle) =
        navigateToFragment(fragmentClass as KClass<out Fragment>, bundle)

    /**
     * Uses add rather than replace, so the screen is layered over the root navigation, and each
     * call adds one more fragment to the container.
     */
    private fun navigateToFragment(fragmentClass: KClass<out Fragment>, bundle: Bundle) {
        supportFragmentManager.commit {
            add(R.id.foregroundFragment, fragmentClass.java, bundle)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Update flow result: notify when the download started, check again otherwise
        if (requestCode == 5555 && resultCode != Activity.RESULT_CANCELED) {
            if (resultCode == Activity.RESULT_OK) {
                SnackbarUtils.showSnackbarRes(
                    binding.contentLayout,
                    R.string.download_started,
                    duration = -1
                )
            } else {
                appUpdateService.checkForUpdates()
            }
        }
    }

    /**
     * Back handling, in order: a popup in the foreground container; no root host; then the root
     * graph's current screen.
     */
    override fun onBackPressed() {
        val backStack = supportFragmentManager.findFragmentById(R.id.foregroundFragment)
        val rootNavHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as? NavHostFragment
        when {
            backStack != null -> {
                val popupFragment = backStack as? ViewBindingFragment<*>
                // A foreground fragment that is not a ViewBindingFragment swallows the back press.
                // For a popup, the press pops its inner graph first, and the popup is hidden only
                // when nothing is left to pop.
                if (popupFragment != null) {
                    val childHost = popupFragment.childFragmentManager
                        .findFragmentById(R.id.navHost) as NavHostFragment
                    childHost.navController.also { it: NavController ->
                        if (!it.popBackStack()) {
                            popupFragment.hidePopup()
                        }
                    }
                }
            }
            rootNavHostFragment == null -> {
                super.onBackPressed()
            }
            else -> {
                val primaryFragment = rootNavHostFragment.childFragmentManager.primaryNavigationFragment
                val preloadEnabled = (primaryFragment as? BaseWalletFragment<*>)?.isPreloadEnabled()
                // Back goes through when the current screen is not a BaseWalletFragment (null) or
                // reports false; it is ignored while that screen reports true.
                val shouldNotBlock = preloadEnabled == null || preloadEnabled == false
                if (shouldNotBlock) {
                    super.onBackPressed()
                }
            }
        }
    }

    /**
     * Undoes the three addObserver calls made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(appUpdateService)
        lifecycle.removeObserver(lockObserver.value)
        lifecycle.removeObserver(mainViewModel)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { handleIntent(it) }
    }

    /**
     * The listeners are bound to this activity, so the Tasks API drops them when the activity
     * stops and the callbacks cannot run against a stopped activity.
     */
    private fun handleIntent(intent: Intent) {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this, DynamicLinkSuccessListener(intent, this))
            .addOnFailureListener(this, IntentFailureHandler(intent, this))
    }

    /**
     * Removes the fragment that findFragmentById returns for the foreground container; it does
     * nothing if the container is empty.
     */
    fun removeForegroundFragment() {
        val fragmentManager = supportFragmentManager
        val foregroundFragment = fragmentManager.findFragmentById(R.id.foregroundFragment)
        if (foregroundFragment != null) {
            fragmentManager.commit {
                remove(foregroundFragment)
            }
        }
    }
}
