/*
 * Turns a thrown exception into a pair of parsed API error detail and user-facing message, either
 * of which may be null. Coroutines that carry exceptionHandler in their context report uncaught
 * failures here, and the handler relaunches resolveError on this class's own scope, so its pair is
 * dropped and only its logging and logout effects remain. Callers that need the pair call
 * resolveError directly. Connectivity is checked before the exception type, so with no usable
 * network every exception yields just the no-internet message.
 */
package app.support

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import api.dto.ErrorDetail
import api.dto.ErrorResponse
import app.auth.AuthService
import app.session.Unauthorized
import com.google.gson.Gson
import com.xgo.wallet.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

class ErrorHandler(private val context: Context, private val authService: AuthService) {

    private val gson = Gson()

    /**
     * SupervisorJob keeps one failed job launched here, such as a logout, from cancelling the
     * others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    inner class ErrorCoroutineHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Runs on Dispatchers.Default instead of the scope's IO dispatcher; the returned pair
            // is ignored.
            scope.launch(Dispatchers.Default) {
                resolveError(exception)
            }
        }
    }

    val exceptionHandler = ErrorCoroutineHandler()

    /** The context repositories launch their work in: failures go to [exceptionHandler]. */
    val dispatcher: CoroutineContext
        get() = exceptionHandler

    fun resolveError(
        exception: Throwable,
        coroutineScope: CoroutineScope = scope
    ): Pair<ErrorDetail?, String?> {

        if (isLoggingEnabled()) {
            Timber.e(exception)
        }

        // a failing connectivity check counts as online
        val isOnline = runCatching {
            val connectivityManager =
                context.getSystemService(ConnectivityManager::class.java)!!
            // No active network, or no capabilities for it, counts as offline, unlike a thrown
            // failure.
            val network = connectivityManager.activeNetwork ?: return@runCatching false
            val capabilities =
                connectivityManager.getNetworkCapabilities(network) ?: return@runCatching false

            // Only these four transports count; a network offering none of them gives offline.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
        }.getOrDefault(true)

        if (!isOnline) {
            return null to context.getString(R.string.no_internet_error)
        }

        when (exception) {
            is Unauthorized -> {
                // Launch returns at once, so the pair is returned while logout may still be
                // running.
                coroutineScope.launch {
                    runSilently(authService::logout)
                }
                return null to context.getString(R.string.something_went_wrong_error)
            }

            is HttpException -> {
                when (exception.code()) {
                    // unauthorized user is logged out without any error message
                    401 -> {
                        coroutineScope.launch {
                            runSilently(authService::logout)
                        }
                        // The parsed body goes back with a null message, so the caller gets
                        // nothing to show.
                        return parseApiError(exception) to null
                    }

                    // A 500 ignores any error body and gives the generic message.
                    500 -> {
                        return null to context.getString(R.string.something_went_wrong_error)
                    }
                }

                // Other codes parse the body; if it is absent or malformed, control falls through
                // to the final return.
                val error = parseApiError(exception)
                if (error != null) {
                    // Code 1006 is returned with no message, leaving any display to the caller.
                    if (error.code == 1006) {
                        return error to null
                    }

                    // Empty strings are skipped in order: description "" with message "Limit
                    // reached" gives "Limit reached"; both empty or null give the generic text.
                    val message = error.description?.takeIf { it.isNotEmpty() }
                        ?: error.message?.takeIf { it.isNotEmpty() }
                        ?: context.getString(R.string.something_went_wrong_error)

                    return error to message
                }
            }

            else -> {
                // Exceptions other than Unauthorized and HttpException always end at the final
                // return.
                Timber.e(exception)
            }
        }

        // The app's own errors carry the text meant for the user.
        return null to ((exception as? WalletException)?.message ?: context.getString(R.string.something_went_wrong_error))
    }

    /**
     * Reads the error body as a string and parses it into ErrorResponse with Gson; a missing body,
     * a read failure or malformed JSON gives null instead of throwing.
     */
    fun parseApiError(exception: HttpException): ErrorDetail? = runCatching {
        val body = exception.response()?.errorBody()?.string() ?: return@runCatching null

        val response = gson.fromJson(body, ErrorResponse::class.java)

        return@runCatching response?.error
    }.getOrNull()

}
