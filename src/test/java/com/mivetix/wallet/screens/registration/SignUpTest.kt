package com.mivetix.wallet.screens.registration

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidkeystore.AndroidKeyStoreProvider
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.mivetix.wallet.MainActivity
import com.xgo.wallet.R
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Sign up from the start screen: country, email, password, terms, until the email-verification step shows. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    @Test
    fun signsUpAndShowsTheEmailVerificationStep() {
        val start = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the buttons' 1.5 s click guard
        waitFor(start) { it.findViewById<View>(R.id.secondButton) }.performClick()
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        waitFor(activity) { it.findViewById<View>(R.id.countrySelectView) }.performClick()
        waitFor(activity) { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recyclerView)?.getChildAt(0) }.performClick()
        waitFor(activity) { it.findViewById<TextView>(R.id.email) }.setText(EMAIL)
        activity.findViewById<TextView>(R.id.password)!!.setText(PASSWORD)
        activity.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = true
        idle()
        activity.findViewById<View>(R.id.confirm)!!.performClick()
        waitFor(activity) { it.findViewById<View>(R.id.resend) }
        println("Screen: " + texts(activity.window.decorView).joinToString(" | "))

        val navHost = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        assertEquals(R.id.emailVerificationFragment, navHost.navController.currentDestination?.id)
        assertEquals("new", backend.auth.accounts[EMAIL]!!.status)
        assertEquals(1, backend.mailbox(EMAIL).size)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Any> waitFor(activity: Activity, find: (Activity) -> T?): T {
        repeat(100) { idle(); find(activity)?.let { return it }; Thread.sleep(50) }
        error("not shown: " + texts(activity.window.decorView).joinToString(" | "))
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private const val EMAIL = "bob@example.com"
        private const val PASSWORD = "Secret-pass-1"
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
