package com.mivetix.wallet

import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidkeystore.AndroidKeyStoreProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import app.callbacks.AppComponent
import app.dashboard.DashboardFragment
import com.mivetix.wallet.screens.pin.PinFragment
import com.xgo.wallet.R
import backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** The set-up the job tests share: the backend stand-in, the app's graph, an account made through the app's AuthService. */
abstract class JobTest {

    private var pin = "1234"

    val graph get() = ApplicationProvider.getApplicationContext<MainApplication>().generatedComponent() as AppComponent

    /** Signed up, e-mail confirmed and PIN set through the app's own AuthService (the calls of those screens). */
    fun signedUp(email: String, password: String = "Passw0rd!", pin: String = "1234") {
        val auth = graph.providerAuthServiceProvider.get()
        runBlocking {
            auth.signup(password, email)
            auth.emailConfirm(backend.mailbox(email).last())
            auth.pinSetup(pin)
        }
        this.pin = pin
        idle()
    }

    fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(); unlock(it) }

    /** A stored session opens on the PIN screen: the PIN of [signedUp] is typed, then the disclaimer passed when due. */
    fun unlock(main: MainActivity) {
        val lock = findFragment<PinFragment>(main.supportFragmentManager)?.view ?: return
        pass()
        pin.forEach { d -> tappable(shownTexts(lock).first { it.text.toString() == d.toString() }).performClick(); idle() }
        waitFor { main.findViewById<View>(R.id.disclaimerFinishButton) ?: findFragment<DashboardFragment>(main.supportFragmentManager) }
        main.findViewById<View>(R.id.disclaimerFinishButton)?.also { pass() }?.performClick()
        idle()
    }

    /** A KYC build variant for this test only: the application's resources (on the same implementation, so drawables
     *  load as before) answer true for the bool resource [flag] (a KYC variant's flag such as is_kyc_in_web_flow), which
     *  FeatureFlags reads on each access. */
    fun kycVariant(flag: Int) {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val base = app.baseContext
        val res = object : Resources(base.classLoader) {
            override fun getBoolean(id: Int) = id == flag || super.getBoolean(id)
        }.apply { impl = base.resources.impl }
        ReflectionHelpers.setField(app, "mBase", object : ContextWrapper(base) { override fun getResources() = res })
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the clock run past the 1.5 s in which the app's buttons ignore taps (DebouncedClickListener). */
    fun pass(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Lets the app's clock and its background work run on until [find] finds something (30 s at most, of both clocks:
     *  on a slow machine one step of the app's clock may take seconds). */
    fun <T : Any> waitFor(find: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        var steps = 0
        while (System.currentTimeMillis() < end || steps++ < 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); find()?.let { return it }; Thread.sleep(30)
        }
        error("not shown")
    }

    /** Every fragment under [fm], nested ones included. */
    fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    inline fun <reified T : Fragment> findFragment(fm: FragmentManager): T? = fragments(fm).firstNotNullOfOrNull { it as? T }

    /** The last resumed fragment of type [T] under [fm], once one is. */
    inline fun <reified T : Fragment> shown(fm: FragmentManager): T = waitFor { fragments(fm).lastOrNull { it is T && it.isResumed } as T? }

    /** [view] is shown and laid out with a width and a height. */
    fun hasSize(view: View) = view.isShown && view.width > 0 && view.height > 0

    /** The text views under [view] that are shown. */
    fun shownTexts(view: View): List<TextView> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** [view] or the nearest of its parents that takes taps. */
    fun tappable(view: View): View = if (view.isClickable || view.hasOnClickListeners()) view else tappable(view.parent as View)

    companion object {
        lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            AndroidKeyStoreProvider.install()
            backend = Backend.start()
            System.setProperty("backend.url", backend.url)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }
}
