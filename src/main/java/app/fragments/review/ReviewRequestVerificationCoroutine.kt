/*
 * Records a mobile verification submission, refreshes the repository status, then posts an update
 * signal to observers.
 */
package app.fragments.review

import com.mivetix.wallet.screens.kyc.review.ReviewViewModel

internal suspend fun ReviewViewModel.reviewRequestVerification() {
    dataStore.track("wl_kyc_data_submitted", mapOf("verification_type" to "mobile"))
    repository.refreshStatus()
    updateEvents.postValue(Unit)
}
