package app.auth

import android.app.Application
import android.content.Context
import android.os.Looper
import androidkeystore.AndroidKeyStoreProvider
import app.network.NetworkClient
import app.support.CrashlyticsTree
import app.support.LoggingInterceptor
import backend.Backend
import com.google.gson.GsonBuilder
import keystore.AndroidKeyStoreManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Sign-up and sign-in through AuthService, wired as AppComponent (cases 0-15) wires it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthServiceTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        AndroidKeyStoreProvider.install()
        backend = Backend.start()
        System.setProperty("backend.url", backend.url)
    }

    @After
    fun stop() = backend.shutdown()

    private fun authService(context: Context): AuthService {
        val gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss 'Z'").create()
        val prefs = AuthPreferences(context)
        val keys = AndroidKeyStoreManager(context)
        val url = backend.url
        val interceptor = EncryptingAuthInterceptor(url, JwtFactory(gson, ClientInfoProvider(context, prefs), keys, prefs), keys, RatesRepository(), CryptoTypes())
        val client = NetworkClient.buildClient(LoggingInterceptor(CrashlyticsTree()), interceptor)
        val api = Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(GsonConverterFactory.create(gson)).build().create(ApiService::class.java)
        return AuthService(api, keys, prefs, BiometricKeyManager(prefs))
    }

    @Test
    fun signUpThenEmailCodeLeadsToPinSetup() = runBlocking {
        val auth = authService(RuntimeEnvironment.getApplication())
        auth.signup("Secret-123", "ann@example.org", null, "Ann")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AuthService.AuthState.EMAIL_VERIFICATION, auth.authState.value)
        auth.emailConfirm(backend.mailbox("ann@example.org").last())
        auth.checkStatusAfterLogin()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AuthService.AuthState.SETUP_PIN, auth.authState.value)
        assertTrue(auth.isLoggedIn)
    }

    @Test
    fun loginWithTheWrongPasswordIsRefused() = runBlocking {
        val auth = authService(RuntimeEnvironment.getApplication())
        auth.signup("Secret-123", "bob@example.org", null, "Bob")
        val refused = runCatching { auth.login("wrong", "bob@example.org", null, "", null) }.exceptionOrNull()
        assertEquals(401, (refused as? HttpException)?.code() ?: (refused as? HttpException)?.code())
    }
}
