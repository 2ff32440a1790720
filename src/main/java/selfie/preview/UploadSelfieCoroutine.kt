package selfie.preview

import app.logging.Logger2
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of the video selfie fallback (ClickDispatcher kind 18): uploads the recorded
 * [file] with the view model's phrase; a failed upload sets the view model's error.
 */
class UploadSelfieCoroutine(
    private val viewModel: PreviewSelfieViewModel,
    private val file: File,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.repository.sdk.apiService.uploadVideoSelfie(file, viewModel.phrase.orEmpty())
            viewModel.setError(false)
        } catch (e: Exception) {
            Logger2.error(e)
            viewModel.setError(true)
        } finally {
            viewModel.isLoading.value = false
        }
    }
}
