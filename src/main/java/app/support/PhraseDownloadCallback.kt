package app.support

import com.phrase.android.sdk.TranslationsSyncCallback
import timber.log.Timber

/**
 * Receives the result of the Phrase translations download started at application start.
 */
class PhraseDownloadCallback : TranslationsSyncCallback {
    override fun onSuccess(translationsChanged: Boolean) {
        Timber.d("Phrase translations updated, changed: %s", translationsChanged)
    }

    override fun onFailure() {
        Timber.w("Phrase translations update failed")
    }
}
