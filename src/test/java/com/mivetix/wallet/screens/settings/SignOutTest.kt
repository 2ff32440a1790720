/*
 * Two Robolectric tests check signing out. The first drives the UI: from the dashboard's avatar
 * into settings, it taps Sign out. It then checks the start screen's two buttons, the fragment
 * nested under the primary navigation host, the auth state, and that the backend dropped the
 * session so a call with the kept token gets 401. The second calls logout directly and checks that
 * the stored token and the login flag are cleared.
 */
package com.mivetix.wallet.screens.settings

import android.view.View
import android.widget.TextView
import app.auth.AuthService
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.screens.start.StartFragment
import com.xgo.wallet.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** Sign out: from the dashboard, the settings' "Sign out" returns the app to the start screen and ends the session. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest : JobTest() {

    @Test
    fun signsOutToTheStartScreen() {
        val email = "leaver@example.com"
        signedUp(email)
        val auth = graph.providerAuthServiceProvider.get()
        // Read before signing out, so the backend's session map can still be checked for this
        // token afterwards.
        val token = auth.prefs.authToken!!
        val activity = start()
        pass()
        waitFor { activity.findViewById<View>(R.id.avatar) }.performClick()
        pass()
        waitFor { activity.findViewById<View>(R.id.signOut)?.takeIf { it.isShown } }.performClick()

        val first = waitFor { activity.findViewById<TextView>(R.id.firstButton)?.takeIf { it.isShown } }
        assertEquals(activity.getString(R.string.start_sign_in, activity.getString(R.string.broker_url)), first.text.toString())
        assertEquals(activity.getString(R.string.start_sign_up), activity.findViewById<TextView>(R.id.secondButton)!!.text.toString())
        // The start screen sits two levels down: the primary navigation fragment of the host's
        // child fragment manager.
        assertEquals(StartFragment::class.java, activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!::class.java)
        assertEquals(AuthService.AuthState.NONE, auth.currentState)
        // The backend's removal can land after the UI change, so this polls until the token key is
        // gone.
        waitFor { backend.auth.sessions.takeIf { !it.containsKey(token) } } // the session of the old token is gone
        assertNull(backend.auth.sessions.values.firstOrNull { it.account.email == email })
        val refused = runCatching { runBlocking { auth.me() } }.exceptionOrNull() // a call with the old token
        // If the call had succeeded, refused is null and the cast throws, which also fails the
        // test.
        assertEquals(401, (refused as HttpException).code())
    }

    @Test
    fun signOutForgetsTheSessionToken() {
        signedUp("forgetful@example.com")
        val auth = graph.providerAuthServiceProvider.get()
        runBlocking { auth.logout() }
        assertNull(auth.prefs.authToken)
        assertEquals(false, auth.isLoggedIn)
    }
}
