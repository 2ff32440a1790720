/*
 * Tests how ErrorHandler.resolveError picks the text for a server error. The description wins over
 * the message, and both fall back to a generic string; a 500 always gets the generic text. Code
 * 1006 returns the error with no text. A 401 returns no text and signs out, ending the session on
 * the backend too.
 */
package app.support

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthService
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.screens.pin.checkPin
import com.xgo.wallet.R
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

/** ErrorHandler.resolveError: what a server error shows the user. */
@RunWith(RobolectricTestRunner::class)
class ErrorHandlerTest : JobTest() {

    /**
     * A getter, so the handler is fetched from the graph each time.
     */
    private val handler get() = graph.providerErrorHandlerProvider.get()

    /**
     * Builds an HttpException whose JSON body has the server's error code, message and
     * description.
     */
    private fun http(code: Int, number: Int, message: String, description: String) = HttpException(Response.error<Unit>(code,
        """{"error":{"code":$number,"message":"$message","description":"$description"}}""".toResponseBody("application/json".toMediaType())))

    @Test
    fun aServerErrorShowsItsDescriptionElseItsMessageElseTheGenericText() {
        signedUp("errors@example.com")
        // Assumes the signup PIN is not 0000, so the backend refuses the check and its error is
        // kept.
        val wrongPin = runCatching { runBlocking { graph.providerAuthServiceProvider.get().checkPin("0000") } }.exceptionOrNull()!!
        val generic = ApplicationProvider.getApplicationContext<Context>().getString(R.string.something_went_wrong_error)

        assertEquals("wrong pin", handler.resolveError(wrongPin).second)
        // An empty description falls back to the message.
        assertEquals("Bad PIN", handler.resolveError(http(422, 422, "Bad PIN", "")).second)
        assertEquals(generic, handler.resolveError(http(422, 422, "", "")).second)
        // A 500 shows the generic text even though message and description are set.
        assertEquals(generic, handler.resolveError(http(500, 500, "internal", "boom")).second)
        // 1006 (scope upgrade needed): the error comes back with no text, for the caller to act on
        handler.resolveError(http(403, 1006, "scope", "upgrade")).let { assertEquals(1006, it.first!!.code); assertNull(it.second) }
    }

    @Test
    fun anUnauthorizedAnswerSignsOutWithoutAText() {
        signedUp("expired@example.com")
        val auth = graph.providerAuthServiceProvider.get()
        // The token is read before the sign-out, so its session can be looked up afterwards.
        val token = auth.prefs.authToken

        assertNull(handler.resolveError(http(401, 401, "unauthorized", "unknown or expired session")).second)
        // The sign-out runs asynchronously, so the test polls until the session is gone and the
        // state is NONE.
        waitFor { true.takeIf { backend.auth.sessions[token] == null && auth.authState.value == AuthService.AuthState.NONE } }
    }
}
