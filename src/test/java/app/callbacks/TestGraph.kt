/*
 * Builds one OkHttpClient with logging and the encrypting auth interceptor, all pointed at a newly
 * started Backend. Retrofit services made by api share that client and Gson, and authService is
 * made from them. Properties are initialised top to bottom, so the keystore provider is installed
 * first and the backend URL exists before the interceptor uses it.
 */
package app.callbacks

import android.content.Context
import androidkeystore.AndroidKeyStoreProvider
import app.auth.ApiService
import app.auth.AuthPreferences
import app.auth.AuthService
import app.auth.BiometricKeyManager
import app.auth.ClientInfoProvider
import app.auth.CryptoTypes
import app.auth.EncryptingAuthInterceptor
import app.auth.JwtFactory
import app.auth.RatesRepository
import app.network.NetworkClient
import app.support.CrashlyticsTree
import app.support.LoggingInterceptor
import backend.Backend
import com.google.gson.GsonBuilder
import keystore.AndroidKeyStoreManager
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's network and auth objects, built as AppComponent's cases 0-15 and 35 build them, against a
 * fresh backend stand-in (the graph itself compiles only once every screen does).
 */
class TestGraph(context: Context) {
    /**
     * Runs before the property initialisers below, so the key store is in place before
     * AndroidKeyStoreManager is built.
     */
    init {
        AndroidKeyStoreProvider.install()
    }

    val backend: Backend = Backend.start()
    /**
     * Dates are parsed and written in this pattern, e.g. 2000-01-02T03:04:05 Z.
     */
    private val gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss 'Z'").create()
    private val prefs = AuthPreferences(context)
    private val keys = AndroidKeyStoreManager(context)
    private val client = NetworkClient.buildClient(
        LoggingInterceptor(CrashlyticsTree()),
        EncryptingAuthInterceptor(backend.url, JwtFactory(gson, ClientInfoProvider(context, prefs), keys, prefs), keys, RatesRepository(), CryptoTypes())
    )

    /**
     * Each call builds a new Retrofit on the shared client, so every service gets the same
     * interceptors and session.
     */
    fun <T> api(type: Class<T>): T = Retrofit.Builder().baseUrl(backend.url).client(client)
        .addConverterFactory(GsonConverterFactory.create(gson)).build().create(type)

    /**
     * Declared last because it needs api, which needs client.
     */
    val authService = AuthService(api(ApiService::class.java), keys, prefs, BiometricKeyManager(prefs))
}
