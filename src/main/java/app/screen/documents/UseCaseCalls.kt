package app.screen.documents

import app.core.domain.SendLogUseCase

/** Sends the log entry (a failure to send is reported through the use case's error handling). */
internal suspend fun SendLogUseCase.log(input: SendLogUseCase.LogInput) = executeSafely(input)
