/*
 * Turns a throwable and an optional message into LogParams and sends them through the log
 * repository with the given level. The location and tag come from the third stack frame. The text
 * is the message followed by the throwable's message, and the full printed stack trace is
 * attached. Any exception, including a trace with fewer than three frames, is returned as Error
 * without calling handleError.
 */
package app.core.domain

import app.data.log.LogRepository
import app.domain.result.Result
import app.domain.safe.SafeUseCase
import app.sns.styles.SdkComponent
import app.verification2.LogLevel
import com.ixrevan.sns.core.data.model.LogParams
import device.storage.DeviceStorage
import java.io.PrintWriter
import java.io.StringWriter

class SendLogUseCase(component: SdkComponent) :
    SafeUseCase<Any, SendLogUseCase.LogInput>(component.settings) {

    private val logRepository: LogRepository = component.logRepository
    private val sdkInfoProvider: DeviceStorage = component.deviceStorage

    class LogInput(val logLevel: LogLevel, val throwable: Throwable, val message: String?)

    override suspend fun execute(params: LogInput): Result<Exception, Any> {
        return try {
            val applicantId = sdkInfoProvider.getApplicantId()
            val trace = params.throwable.stackTrace
            // For example, "Upload failed" with a throwable message of "timeout" gives "Upload
            // failed\ntimeout". A null or empty message leaves only the throwable message, and a
            // null throwable message is appended as the text "null".
            val messageText = (params.message?.takeIf { it.isNotEmpty() }?.let { "$it\n" } ?: "") + params.throwable.message

            val stringWriter = StringWriter()
            params.throwable.printStackTrace(PrintWriter(stringWriter))

            // Index 2 needs at least three frames; a shorter trace throws here and ends in the
            // Error branch.
            val stackTraceLine = trace[2].lineNumber.toString()
            val fileName = trace[2].fileName

            val logParams = LogParams(
                location = "$fileName:$stackTraceLine",
                tag = fileName,
                userId = applicantId,
                message = messageText,
                stackTrace = stringWriter.toString(),
            )
            logRepository.sendLog(params.logLevel, logParams)

            Result.Success(Any())
        } catch (t: Exception) {
            Result.Error(t)
        }
    }
}
