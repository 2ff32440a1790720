package com.mivetix.wallet

import android.os.Looper
import androidkeystore.AndroidKeyStoreProvider
import androidx.test.core.app.ApplicationProvider
import app.callbacks.AppComponent
import backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The set-up the job tests share: the backend stand-in, the app's graph, an account made through the app's AuthService. */
abstract class JobTest {

    val graph get() = ApplicationProvider.getApplicationContext<MainApplication>().generatedComponent() as AppComponent

    /** Signed up, e-mail confirmed and PIN set through the app's own AuthService (the calls of those screens). */
    fun signedUp(email: String, password: String = "Passw0rd!", pin: String = "1234") {
        val auth = graph.providerAuthServiceProvider.get()
        runBlocking {
            auth.signup(password, email)
            auth.emailConfirm(backend.mailbox(email).last())
            auth.pinSetup(pin)
        }
        idle()
    }

    fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the clock run past the 1.5 s in which the app's buttons ignore taps (DebouncedClickListener). */
    fun pass(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    fun <T : Any> waitFor(find: () -> T?): T {
        repeat(300) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); find()?.let { return it }; Thread.sleep(30) }
        error("not shown")
    }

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
