package com.mivetix.wallet

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidkeystore.AndroidKeyStoreProvider
import backend.Backend
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start: the backend stand-in, then MainApplication (from the manifest) and MainActivity under
 * Robolectric. Prints what the first screen shows; `mvn test -Dtest=StartTest` is the start command.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startsFromMainActivityAndShowsTheFirstScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val texts = texts(activity.window.decorView)
        println("Screen: " + texts.joinToString(" | "))
        assertTrue(texts.isNotEmpty())
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private lateinit var backend: Backend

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
