package app.data

import app.core.domain.SendLogUseCase
import app.verification2.LogType

internal suspend fun SNSQuestionnaireViewModel.sendLog(
    t: Exception,
    message: String,
) {
    // Always sent as LogType.Error, whatever the exception type.
    sendLogUseCase(SendLogUseCase.LogInput(LogType.Error, t, message))
}
