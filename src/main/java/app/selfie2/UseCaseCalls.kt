package app.selfie2

import app.domain.result.Result
import app.domain.safe.SafeUseCase

/** Runs the use case (errors come back as Result.Error). */
internal suspend operator fun <T, P> SafeUseCase<T, P>.invoke(params: P): Result<Exception, T> = executeSafely(params)

/** The value of a successful result. */
internal val <T> Result.Success<T>.data: T get() = value
