package app.data.log

import app.verification2.LogLevel
import com.ixrevan.sns.core.data.model.LogParams

/** Sends the SDK's error reports to the verification backend's log. */
interface LogRepository {
    suspend fun sendLog(level: LogLevel, params: LogParams)
}
