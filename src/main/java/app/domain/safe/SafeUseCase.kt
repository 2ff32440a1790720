/*
 * Runs a subclass's execute inside a guard, so any thrown Exception reaches the caller as
 * Result.Error instead of propagating. Before that Error is returned, handleError posts a matching
 * failure state to the shared SdkSettings. For verification errors it also notifies a configured
 * error listener. Subclasses implement only execute, and callers go through executeSafely.
 */
package app.domain.safe

import app.domain.result.Result
import app.sns.styles.AppServices
import app.logging.Logger2
import app.sns.styles.SdkSettings
import app.verification2.ApplicantNotFoundException
import app.verification2.VerificationException
import com.ixrevan.sns.core.data.model.SNSSDKState

// Why: envuelve execute en try/catch y publica el estado de error en handleError
abstract class SafeUseCase<Type, in Params>(val state: SdkSettings) {

    abstract suspend fun execute(params: Params): Result<Exception, Type>

    open suspend fun executeSafely(params: Params): Result<Exception, Type> {
        return try {
            execute(params)
        } catch (e: Exception) {
            // Runs before the Error is built, so the failure state is already posted when the
            // caller sees the result.
            handleError(e)
            Result.Error(e)
        }
    }

    fun handleError(e: Exception): Any? {
        when (e) {
            is VerificationException -> handleVerificationException(e)
            is ApplicantNotFoundException -> handleApplicantNotFound(e)
        }
        // Other exception types post no state, and the argument is returned unchanged in every
        // case.
        return e
    }

    private fun handleApplicantNotFound(e: ApplicantNotFoundException) =
        state.post(SNSSDKState.Failed.ApplicantNotFound(e))

    private fun handleVerificationException(e: VerificationException) {
        when (e) {
            is VerificationException.ApiError -> {
                val update = when (e.code) {
                    // Example: an ApiError with code 401 posts Unauthorized, while code 500 posts
                    // Unknown carrying the exception.
                    401 -> SNSSDKState.Failed.Unauthorized
                    else -> SNSSDKState.Failed.Unknown(e)
                }
                state.post(update)
            }
            is VerificationException.UnknownFailure -> state.post(SNSSDKState.Failed.Unknown(e))
            is VerificationException.WrappedException -> state.post(SNSSDKState.Failed.NetworkError(e))
        }
        // Only VerificationException reaches the listener. A throwing listener is logged and
        // swallowed, so the state posted above stands.
        try {
            AppServices.config?.let {
                val listener = it.errorListener
                if (listener != null) {
                    listener.onError(e)
                }
            }
        } catch (e: Exception) {
            Logger2.log(e)
        }
    }
}
