package app.domain.safe

import app.domain.result.Either
import app.domain.result.Result
import app.sns.styles.SdkSettings

/**
 * A verification-SDK use case whose body ([run]) returns an [Either]; [execute] (and invoke) turn
 * it into a [Result], publishing a failure's state through [SafeUseCase]'s error handling.
 */
abstract class EitherUseCase<in Params, out Type>(val state: SdkSettings) {

    abstract suspend fun run(params: Params): Either<Exception, Type>

    suspend operator fun invoke(params: Params): Result<Exception, Type> = execute(params)

    /** Reports [e] the way [SafeUseCase.handleError] does. */
    fun handleError(e: Exception): Any? = ErrorReporter(state).handleError(e)

    private class ErrorReporter(state: SdkSettings) : SafeUseCase<Unit, Unit>(state) {
        override suspend fun execute(params: Unit): Result<Exception, Unit> = Result.Success(Unit)
    }
}

/** Runs the use case; an exception thrown or returned as Left becomes [Result.Error]. */
suspend fun <P, T> EitherUseCase<P, T>.execute(params: P): Result<Exception, T> {
    val outcome = try {
        run(params)
    } catch (e: Exception) {
        Either.Left(e)
    }
    return when (outcome) {
        is Either.Right -> Result.Success(outcome.value)
        is Either.Left -> {
            handleError(outcome.value)
            Result.Error(outcome.value)
        }
    }
}
