package capture

import app.core.domain.CameraFaceDetector
import app.liveness.listeners.LivenessState
import app.sns.styles.SdkApiService
import app.sns.styles.SdkConfig
import app.sns.styles.SdkStrings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Where a liveness capture goes: the verification server ([apiService]) takes the captured frames as
 * the applicant's document of [idDocSetType] and answers whether the check passed.
 */
class CaptureConfig(
    private val apiService: SdkApiService,
    val idDocSetType: String,
    val config: SdkConfig,
    private val dispatcher: CoroutineDispatcher,
    val stringResolver: SdkStrings,
) {
    /** Sends the captured [frames]; the server's answer ("GREEN" when the check passed). */
    suspend fun send(frames: List<CameraFaceDetector.Frame>): LivenessState.Answer = withContext(dispatcher) {
        LivenessState.Answer(apiService.uploadLiveness(idDocSetType, frames.map { it.data }), true)
    }
}
