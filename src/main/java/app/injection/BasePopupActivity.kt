/*
 * Hosts one navigation graph inside a draggable PopupFrameLayout and ties it to lock handling and
 * secure-screen handling. onCreate rewrites the intent extras first, then registers a
 * LockLifecycleObserver, then inflates the graph and passes the extras to it as start arguments.
 * Finally it wires the popup's close to finishing the activity and the popup's drag to fading the
 * window background. authService and appSettings must be set, by injection or by the two setters,
 * before the observer is built; otherwise the lateinit access throws
 * UninitializedPropertyAccessException.
 */
package app.injection

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import app.auth.AuthService
import app.settings.AppSettings
import app.support.BaseWalletFragment
import app.support.SecureFlagNavListener
import com.mivetix.wallet.screens.pin.LockLifecycleObserver
import com.mivetix.wallet.screens.popup.PopupFrameLayout
import com.xgo.wallet.R
import javax.inject.Inject
import androidx.core.view.WindowInsetsControllerCompat

abstract class BasePopupActivity(private val navGraphId: Int, layoutId: Int) :
    InjectableActivity(layoutId) {

    @Inject
    lateinit var authService: AuthService

    @Inject
    lateinit var appSettings: AppSettings

    /** ActivityInjector's names for setting [authService] and [appSettings]. */
    fun setLockManager(service: AuthService) {
        authService = service
    }

    fun setLockSettings(settings: AppSettings) {
        appSettings = settings
    }

    private val colorEvaluator = ArgbEvaluator()
    private val defaultBackgroundColor = Color.BLACK
    /**
     * The view is looked up on the first getPopupView call and then cached. The !! makes a layout
     * without R.id.popup throw a NullPointerException at that first call.
     */
    private val popupViewHolder = lazy {
        findViewById<PopupFrameLayout>(R.id.popup)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keep a copy of the original extras under NAV_ARGS
        intent.extras?.let { extras ->
            val newExtras = Bundle(extras).apply {
                // The new extras hold the original keys plus a nested copy of them under NAV_ARGS.
                // This is done first, so the setGraph call below passes both forms to the start
                // destination.
                putBundle("NAV_ARGS", extras)
            }
            intent.replaceExtras(newExtras)
        }
        super.onCreate(savedInstanceState)
        // Lets the content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        lifecycle.addObserver(
            LockLifecycleObserver(
                this,
                authService,
                appSettings
            )
        )
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val navController = navHostFragment.navController
        navController.setGraph(
            navController.navInflater.inflate(navGraphId).apply {
                // The start destination changes only when a subclass returns an id; null keeps the
                // graph's own start destination.
                getInitialSelection()?.let(::setStartDestination)
            },
            intent.extras
        )
        navController.addOnDestinationChangedListener(SecureFlagNavListener(this))
        // overridePendingTransition(0, 0) stops a system exit animation from playing after the
        // popup has run its own close animation.
        getPopupView().onClose = {
            finish()
            overridePendingTransition(0, 0)
        }
        // Fade the window background while the popup is dragged
        getPopupView().addScrollListener { percent ->
            window.decorView.setBackgroundColor(
                colorEvaluator.evaluate(percent, getTargetColor(), Color.TRANSPARENT) as Int
            )
        }
    }

    /**
     * Back is ignored entirely while the shown fragment reports preload enabled. Otherwise it pops
     * the nav back stack, and only when nothing is left to pop does it animate the popup closed,
     * which then finishes the activity through onClose. super.onBackPressed is never called.
     */
    override fun onBackPressed() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        // Any destination that is not a BaseWalletFragment casts to null, which counts as not
        // preloading.
        val committedFragment =
            navHostFragment.childFragmentManager.primaryNavigationFragment as? BaseWalletFragment<*>
        if (committedFragment?.isPreloadEnabled() == true) {
            return
        }
        if (!navHostFragment.navController.popBackStack()) {
            getPopupView().animateClose()
        }
    }

    /**
     * This is the starting colour of the drag fade. At percent 0 the background is this colour, at
     * 1 it is fully transparent, and at 0.5 each ARGB channel is halfway, so black becomes about
     * half alpha.
     */
    open fun getTargetColor(): Int = defaultBackgroundColor

    /**
     * null, the default, keeps the graph's own start destination.
     */
    open fun getInitialSelection(): Int? = null

    /**
     * true gives light status-bar appearance with dark icons and puts the popup in full screen;
     * false reverts both.
     */
    fun setFullScreenMode(enabled: Boolean) {
        val window = window
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = enabled
        getPopupView().fullScreen = enabled
    }

    fun setDrawPanEnabled(enabled: Boolean) {
        getPopupView().drawPan = enabled
    }

    fun attachPager(viewPager: ViewPager2) {
        getPopupView().setupViewPager(viewPager)
    }

    fun dismissPopup() {
        getPopupView().animateClose()
    }

    fun getPopupView(): PopupFrameLayout {
        return popupViewHolder.value
    }
}
