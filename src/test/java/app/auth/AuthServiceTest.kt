/*
 * Robolectric tests of AuthService against the backend started by TestGraph. One test signs up,
 * confirms the emailed code and expects the PIN setup state. The other checks that a wrong
 * password is refused with 401. State changes posted to the main looper are drained before each
 * state assertion.
 */
package app.auth

import android.app.Application
import android.os.Looper
import app.callbacks.TestGraph
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** Sign-up and sign-in through AuthService against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthServiceTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own graph and freshly started
     * backend.
     */
    private val graph = TestGraph(RuntimeEnvironment.getApplication())
    private val auth = graph.authService

    /**
     * Stops the backend after every test so no server outlives its test.
     */
    @After
    fun stop() = graph.backend.shutdown()

    @Test
    fun signUpThenEmailCodeLeadsToPinSetup() = runBlocking {
        auth.signup("Secret-123", "ann@example.org", null, "Ann")
        // Runs work queued on the main looper, so authState holds the value set after signup.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AuthService.AuthState.EMAIL_VERIFICATION, auth.authState.value)
        // The newest mail sent to the address is taken as the confirmation code.
        auth.emailConfirm(graph.backend.mailbox("ann@example.org").last())
        auth.checkStatusAfterLogin()
        // Drains the looper again before the PIN setup state is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AuthService.AuthState.SETUP_PIN, auth.authState.value)
        assertTrue(auth.isLoggedIn)
    }

    @Test
    fun loginWithTheWrongPasswordIsRefused() = runBlocking {
        auth.signup("Secret-123", "bob@example.org", null, "Bob")
        // runCatching keeps the thrown error. If login succeeded, refused is null and the cast
        // below fails the test.
        val refused = runCatching { auth.login("wrong", "bob@example.org", null, "", null) }.exceptionOrNull()
        assertEquals(401, (refused as HttpException).code())
    }
}
