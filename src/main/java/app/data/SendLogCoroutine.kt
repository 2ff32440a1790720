package app.data

import app.core.domain.SendLogUseCase
import app.verification2.LogLevel
import app.selfie2.invoke

internal suspend fun SNSQuestionnaireViewModel.sendLog(
    t: Exception,
    message: String,
) {
    // Always sent as LogLevel.Error, whatever the exception type.
    sendLogUseCase(SendLogUseCase.LogInput(LogLevel.Error, t, message))
}
