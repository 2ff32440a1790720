package app.selfie2

import app.domain.result.Result
import app.core.domain.GetConfigUseCase
import app.verification2.VerificationResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body launched by [SNSVideoSelfieViewModel] to choose the phrase read aloud while
 * recording: a configured translation first, else a random entry from the ";"-separated string
 * resource for the step (or the defaults).
 */
class SetPhraseContinuation(
    private val viewModel: SNSVideoSelfieViewModel,
    private val phrase: String?,
    private val step: String?,
) : suspend CoroutineScope.() -> Unit {

    /** [completion] is the compiler's continuation slot and is not used. */
    constructor(viewModel: SNSVideoSelfieViewModel, phrase: String?, step: String?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, phrase, step)

    override suspend fun invoke(scope: CoroutineScope) = run()

    internal suspend fun run() {
        val result = viewModel.getConfigUseCase(GetConfigUseCase.Marker())
        // A non-success result leaves this null, so readAloudText keeps whatever value it had
        // before.
        val verificationResponse =
            ((if (result is Result.Success) result else null)?.data as VerificationResponse?)
        if (verificationResponse != null) {
            // The key is "selfiePhrase_" plus phrase, so a null phrase gives "selfiePhrase_null".
            // A missing key or null translations sets null and falls through to the string
            // resources.
            viewModel.readAloudText =
                verificationResponse.translations?.get(String.format("selfiePhrase_%s", phrase))
        }

        val currentText = viewModel.readAloudText
        // A blank translation also falls back to the resources.
        if (currentText == null || currentText.isBlank()) {
            val key = String.format("sns_step_%s_recording_readAloudText", step)
            val defaultsKey = String.format("sns_step_%s_recording_readAloudText", "defaults")
            var stringValue: CharSequence? = viewModel.strings.getString(key)
            if (stringValue == null) {
                stringValue = viewModel.strings.getString(defaultsKey)
            }

            viewModel.readAloudText = if (stringValue != null) {
                // "a;b;c" yields one of three phrases. An empty resource splits to [""], so
                // random() never throws.
                val phrases = stringValue.split(";")
                phrases.random()
            } else {
                ""
            }
        }

        val phraseToShow = viewModel.readAloudText
        if (phraseToShow != null) {
            viewModel.readAloudTextLive.value = phraseToShow
        }
    }
}
